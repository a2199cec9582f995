package runtime;

/**
 * Adapter for the shrunk ComposerImpl as the decompiled files name it (runtime.ComposerImpl): z.w_2
 * implements it, so a wrapped real composer passes between files under either name. end(false) =
 * endReplaceableGroup() (end(boolean) is private in the real class), end(true) = endNode().
 */
public interface ComposerImpl extends z.h_2 {
    default void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }
}
