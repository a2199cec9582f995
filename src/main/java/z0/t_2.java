/*
 * Builds a view over a SubcomposeLayoutState's inner LayoutNodeSubcompositionsState by reading its
 * private fields once, through reflection. The hash maps f and j are the real objects, so edits to
 * them reach the real state. e is a copy whose only write-through is clear. The counts l and m are
 * snapshots: callers edit them, then call b, which writes both back before asking the real state
 * to check its consistency.
 */
package z0;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeLayoutState;

/**
 * Adapter for LayoutNodeSubcompositionsState (reached from a SubcomposeLayoutState's state):
 * a view whose fields are the real private members. a = root (as a ui.node.c0_2 view), e =
 * nodeToNodeState (values as z0.o_2 views; clear() clears the real map), f = slotIdToNode, j =
 * precomposeMap, l = reusableCount, m = precomposedCount (written back by b()), b() =
 * makeSureStateIsConsistent().
 */
public final class t_2 {
    private final LayoutNodeSubcompositionsState real;
    public final ui.node.c0_2 a;
    public final LinkedHashMap e;
    public final HashMap f;
    public final HashMap j;
    /**
     * Edits stay local until b() copies them back.
     */
    public int l;
    public int m;

    private t_2(LayoutNodeSubcompositionsState real) {
        this.real = real;
        this.a = new ui.node.c0_2((androidx.compose.ui.node.LayoutNode) field("root"));
        this.e = new NodeStates((HashMap) field("nodeToNodeState"));
        this.f = (HashMap) field("slotIdToNode");
        this.j = (HashMap) field("precomposeMap");
        this.l = (Integer) field("reusableCount");
        this.m = (Integer) field("precomposedCount");
    }

    public static t_2 of(Object subcomposeLayoutState) {
        try {
            // getState is called reflectively, and any failure surfaces as IllegalStateException.
            java.lang.reflect.Method getState = SubcomposeLayoutState.class.getDeclaredMethod("getState");
            getState.setAccessible(true);
            return new t_2((LayoutNodeSubcompositionsState) getState.invoke(subcomposeLayoutState));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Looked up afresh on every call, for constructor reads and b() writes alike.
     */
    private Field declared(String name) throws NoSuchFieldException {
        Field field = LayoutNodeSubcompositionsState.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private Object field(String name) {
        try {
            return declared(name).get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void b() {
        try {
            declared("reusableCount").setInt(real, l);
            declared("precomposedCount").setInt(real, m);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs only after both counts are written, so the check sees the caller's values.
        real.makeSureStateIsConsistent();
    }

    /**
     * Copies entries in the real map's order and wraps each value once; a put or remove here never
     * reaches the real map.
     */
    private static final class NodeStates extends LinkedHashMap<Object, o_2> {
        private final Map<?, ?> real;

        NodeStates(Map<?, ?> real) {
            this.real = real;
            for (Map.Entry<?, ?> entry : real.entrySet()) {
                super.put(entry.getKey(), new o_2(entry.getValue()));
            }
        }

        @Override
        public void clear() {
            super.clear();
            real.clear();
        }
    }
}
