/*
 * Walks a modifier node chain through Compose UI's NodeCoordinatorKt.nextUntil: the next child
 * node of the given kind, stopping at the next layout node.
 */
package helpers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.NodeCoordinatorKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class NodeChains {
    /** Nodes.Layout's kind mask: the walk ends at a layout node. */
    private static final int LAYOUT_KIND = 2;
    private static final MethodHandle NEXT_UNTIL;

    static {
        try {
            NEXT_UNTIL = MethodHandles.publicLookup().findStatic(NodeCoordinatorKt.class, "access$nextUntil-hw7D004",
                    MethodType.methodType(Modifier.Node.class, DelegatableNode.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private NodeChains() {
    }

    public static Modifier.Node nextOfKind(Modifier.Node node, int kind) {
        try {
            return (Modifier.Node) NEXT_UNTIL.invokeExact((DelegatableNode) node, kind, LAYOUT_KIND);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
