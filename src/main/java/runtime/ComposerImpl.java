package runtime;

/**
 * Adapter for the shrunk ComposerImpl under its readable name: the same composer view as z.w_2 (which
 * implements it), with the readable members the decompiled code calls.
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
