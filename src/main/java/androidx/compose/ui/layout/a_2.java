/*
 * Turns a wrapped modifier into LayoutKt's materializer function and exposes it as g0.c_2 through
 * a method reference to its invoke.
 */
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function3;

/** Adapter for LayoutKt. */
public final class a_2 {
    private a_2() {}

    /** l = modifierMaterializerOf(Modifier) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static g0.c_2 l(modifiers.Modifier modifier) {
        Function3 real = LayoutKt.modifierMaterializerOf(modifier.unwrap());
        return real::invoke;
    }
}
