package runtime;

import androidx.compose.runtime.CompositionLocal;

/**
 * Adapter for ComposerImpl under the readable name SignatureVerifier uses: the same composer
 * view as z.w_2 (which implements it). changedLong = changed(long), isSkipping = getSkipping,
 * defaultsInvalid = getDefaultsInvalid, startGroup = startReplaceableGroup, endGroup(false) =
 * endReplaceableGroup, current = consume.
 */
public interface ComposeContextImpl extends ComposerImpl {
    default boolean changedLong(long value) {
        return changed(value);
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    default boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    default void startGroup(int key) {
        startReplaceableGroup(key);
    }

    default void endGroup(boolean isNode) {
        end(isNode);
    }

    default <T> T current(CompositionLocal<T> local) {
        return consume(local);
    }
}
