/*
 * Captures a node state's composition through its private getComposition and wraps it in z.x_2 so
 * callers can dispose it.
 */
package z0;

import java.lang.reflect.Method;

import androidx.compose.runtime.Composition;

/** Adapter for LayoutNodeSubcompositionsState.NodeState: c = its composition (null when none). */
public final class o_2 {
    public final z.x_2 c;

    o_2(Object nodeState) {
        try {
            Method getter = nodeState.getClass().getDeclaredMethod("getComposition");
            getter.setAccessible(true);
            Composition composition = (Composition) getter.invoke(nodeState);
            // A null composition stays null rather than being wrapped, and reflection failures
            // become IllegalStateException.
            this.c = composition == null ? null : new z.x_2(composition);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
