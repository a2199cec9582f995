/*
 * Runs one of five dispose actions, chosen by type, on the stored target, undoing what an effect
 * set up, such as releasing a launcher or removing a popup view.
 */
package app.ui;

import androidx.compose.ui.platform.h1_2;

import ui.node.c0_2;

import java.util.Collection;
import java.util.LinkedHashMap;

import l6.k_2;

import app.util.rh;

import w.k0_2;

import z.o0_2;
import z.x_2;
import z.z2_2;

import z0.o_2;
import z0.t_2;

public final class DisposeAction implements o0_2 {
    public final Object target;
    public final int type;

    public DisposeAction(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        int type = this.type;
        Object target = this.target;
        // Types 0 and 4 are created by EffectLambda.createEffect; any type outside 0 to 3 falls to
        // the popup branch.
        switch (type) {
            case 0:
                LauncherHolder holder = (LauncherHolder) target;
                j4.a_2 activityResultLauncher =
                        holder.launcher;
                k_2 unit = null;
                if (activityResultLauncher != null) {
                    activityResultLauncher.F();
                    unit = k_2.a;
                }
                // A holder whose launcher was never set fails loudly instead of silently skipping
                // the F() call.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                k0_2 k0 = (k0_2) target;
                k0.g();
                k0.h.setValue(Boolean.FALSE);
                return;
            case 2:
                z2_2 z2 = (z2_2) target;
                t_2 a2 = ((z0.o0_2) z2.getValue()).a();
                c0_2 c0 = a2.a;
                // v stays true while every stored composition is disposed and E() runs, then all
                // maps and counters are reset so the instance keeps nothing from before.
                c0.v = true;
                LinkedHashMap linkedHashMap = a2.e;
                for (o_2 state : (Collection<o_2>) linkedHashMap.values()) {
                    x_2 x = state.c;
                    if (x != null) {
                        x.a();
                    }
                }
                c0.E();
                c0.v = false;
                linkedHashMap.clear();
                a2.f.clear();
                a2.m = 0;
                a2.l = 0;
                a2.j.clear();
                a2.b();
                return;
            case 3:
                h1_2 h1 = (h1_2) target;
                h1.a.i();
                return;
            default:
                // Reverses createEffect's addView: after c() and rh.C(popup, null), the popup is
                // removed from the same y it was added to.
                u1.h_2 popup = (u1.h_2) target;
                popup.c();
                rh.C(popup, null);
                popup.y.removeViewImmediate(popup);
                return;
        }
    }
}
