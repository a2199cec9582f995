/*
 * Exposes the runtime's updateChangedFlags under the static name l and returns the flags it
 * computes.
 */
package u;

/** Adapter for androidx.compose.runtime.RecomposeScopeImplKt. */
public final class v_2 {
    private v_2() {}

    /** updateChangedFlags */
    public static int l(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
