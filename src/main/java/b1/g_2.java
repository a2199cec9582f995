/*
 * Hands out UiNodeSetters' node constructor and setters, some as they are and some wrapped by
 * method references.
 */
package b1;

import ui.node.UiNodeSetters;

/** Adapter for ComposeUiNode.Companion: a() constructor, b() setCompositeKeyHash, c() setMeasurePolicy, d() setResolvedCompositionLocals. */
public final class g_2 {
    private g_2() {}

    public static a.g_2 a() {
        // The field is read once, when this reference is made, so later changes to it go unseen.
        return UiNodeSetters.constructor::invoke;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static o.n2_2 b() {
        kotlin.jvm.functions.Function2 real = UiNodeSetters.setKeyHash;
        return real::invoke;
    }

    public static kotlin.jvm.functions.Function2<?, ?, ?> c() {
        return UiNodeSetters.setMeasurePolicy;
    }

    public static kotlin.jvm.functions.Function2<?, ?, ?> d() {
        return UiNodeSetters.setLocals;
    }
}
