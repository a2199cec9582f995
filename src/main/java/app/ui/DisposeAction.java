/*
 * Runs one of five dispose actions, chosen by type, on the stored target, undoing what an effect
 * set up, such as releasing a launcher or removing a popup view.
 */
package app.ui;

import androidx.compose.ui.platform.DisposableSaveableStateRegistry;

import ui.node.c0_2;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.Unit;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import androidx.compose.foundation.text.selection.SelectionManager;

import z.o0_2;
import z.x_2;
import androidx.compose.runtime.State;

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
                Unit unit = null;
                if (activityResultLauncher != null) {
                    activityResultLauncher.F();
                    unit = Unit.INSTANCE;
                }
                // A holder whose launcher was never set fails loudly instead of silently skipping
                // the F() call.
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                SelectionManager k0 = (SelectionManager) target;
                k0.onRelease();
                k0.setHasFocus(false);
                return;
            case 2:
                State z2 = (State) target;
                t_2 a2 = t_2.of(z2.getValue());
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
                DisposableSaveableStateRegistry h1 = (DisposableSaveableStateRegistry) target;
                h1.dispose();
                return;
            default:
                // Reverses createEffect's addView: after c() and ViewTreeLifecycleOwner.set(popup,
                // null), the popup is removed from the same y it was added to.
                androidx.compose.ui.window.PopupLayout popup = (androidx.compose.ui.window.PopupLayout) target;
                popup.disposeComposition();
                ViewTreeLifecycleOwner.set(popup, null);
                ((android.view.WindowManager) popup.getContext().getSystemService("window")).removeViewImmediate(popup);
                return;
        }
    }
}
