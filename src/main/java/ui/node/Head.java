/*
 * Fixed modifier node, shared as the sentinel in NodeUtils, that prints as <Head>.
 */
package ui.node;

public final class Head extends androidx.compose.ui.Modifier.Node {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
