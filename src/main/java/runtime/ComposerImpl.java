package runtime;

/**
 * Adapter for ComposerImpl under its readable name: the same composer view as z.w_2 (which
 * implements it), with the readable members its callers use.
 */
public interface ComposerImpl extends androidx.compose.runtime.Composer {
    /** changedBoolean = changed(boolean) */
    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** currentLocals = getCurrentCompositionLocalMap() */
    default androidx.compose.runtime.CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    /** end(true) = endNode(), end(false) = endReplaceableGroup() */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }
}
