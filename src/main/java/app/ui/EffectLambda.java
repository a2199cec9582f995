/*
 * Holds one of three Compose lambdas, chosen by mode, which share five untyped fields whose
 * meaning depends on the constructor used. Mode 0 is a disposable effect that registers a result
 * callback under a key and fills a LauncherHolder; mode 2 adds a popup view to y and configures
 * it; mode 1 draws a range slider's track and ticks on a canvas. Both effect modes return a
 * DisposeAction that undoes their setup when the effect is disposed.
 */
package app.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.material3.f1_2;
import androidx.compose.material3.g1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.audio.ui.n0_2;

import p0.n_2;

import androidx.compose.ui.util.MathHelpersKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.OffsetKt;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.window.PopupProperties;

import androidx.compose.runtime.MutableState;
import z.o0_2;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

public final class EffectLambda extends kotlin.jvm.internal.Lambda<Object> implements v6.c_2 {
    public final Object contract;
    public final Object key;
    public final Object owner;
    public final Object state;
    public final Object callback;
    /**
     * Set only by the constructors: 0 for the launcher effect, 1 for slider drawing, 2 for the
     * popup effect.
     */
    public final int mode;

    public EffectLambda(LauncherHolder launcherHolder, androidx.activity.g_2 registry, String str, c.b_2 resultContract,
            MutableState onResultState) {
        super(1);
        this.mode = 0;
        this.owner = launcherHolder;
        this.contract = registry;
        this.key = str;
        this.callback = resultContract;
        this.state = onResultState;
    }

    public EffectLambda(androidx.compose.ui.window.PopupLayout popup, v6.a_2 actionLambda, PopupProperties properties, String str, LayoutDirection layoutDirection) {
        super(1);
        this.mode = 2;
        this.owner = popup;
        this.contract = actionLambda;
        this.callback = properties;
        this.key = str;
        this.state = layoutDirection;
    }

    public EffectLambda(MutableState trackColor, g1_2 sliderState, MutableState activeTrackColor, MutableState inactiveTickColor,
            MutableState activeTickColor) {
        super(1);
        this.mode = 1;
        this.state = trackColor;
        this.owner = sliderState;
        this.contract = activeTrackColor;
        this.key = inactiveTickColor;
        this.callback = activeTickColor;
    }

    @Override
    public final Object i0(Object obj) {
        // Mode 2 and any unknown mode reach createEffect's default branch, the popup setup.
        switch (this.mode) {
            case 0:
                return createEffect((DisposableEffectScope) obj);
            case 1:
                r0.f_2 drawScope = (r0.f_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // In right-to-left layout start and end swap, so fractions are measured from the
                // right edge.
                boolean z = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
                long leftEdge = OffsetKt.Offset(0.0F, o0.c_2.d(drawScope.x()));
                long rightEdge = OffsetKt.Offset(o0.f_2.c(drawScope.e()), o0.c_2.d(drawScope.x()));
                long start = z ? rightEdge : leftEdge;
                long end = z ? leftEdge : rightEdge;
                float tickSize = drawScope.H(f1_2.e);
                float trackHeight = drawScope.H(f1_2.f);
                // The full track is drawn first in state's color so the active segment drawn next
                // covers part of it.
                r0.f_2.g0(drawScope, ((n_2) ((State) state).getValue()).a, start, end, trackHeight, 1, 480);
                float startX = o0.c_2.c(start);
                float width = o0.c_2.c(end) - o0.c_2.c(start);
                g1_2 sliderState = (g1_2) owner;
                // a() gives the upper and b() the lower fraction; with start.x 0, end.x 200, b
                // 0.25 and a 0.75 the active segment runs from x 50 to 150, and in RTL width is
                // -200, so the same fractions land at 150 and 50.
                long activeEnd = OffsetKt.Offset(sliderState.a().a().floatValue() * width + startX, o0.c_2.d(drawScope.x()));
                float startX2 = o0.c_2.c(start);
                float width2 = o0.c_2.c(end) - o0.c_2.c(start);
                long activeStart = OffsetKt.Offset(sliderState.a().b().floatValue() * width2 + startX2,
                        o0.c_2.d(drawScope.x()));
                r0.f_2.g0(drawScope, ((n_2) ((State) contract).getValue()).a, activeStart, activeEnd, trackHeight, 1,
                        480);
                float[] tickFractions = (float[]) sliderState.b.getValue();
                // Ticks grouped by whether they lie outside the active range
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (float fraction : tickFractions) {
                    // A tick exactly on either bound counts as inside; fractions 0, 0.5, 1 with
                    // range 0.25 to 0.75 give group true {0, 1} first and then false {0.5}, since
                    // LinkedHashMap keeps first-seen order, and an empty array draws nothing.
                    Boolean outside = fraction > sliderState.a().a().floatValue()
                            || fraction < sliderState.a().b().floatValue();
                    Object group = linkedHashMap.get(outside);
                    if (group == null) {
                        group = new ArrayList<>();
                        linkedHashMap.put(outside, group);
                    }
                    ((List) group).add(Float.valueOf(fraction));
                }
                State inactiveTickColor = (State) key;
                State activeTickColor = (State) callback;
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    boolean booleanValue = (Boolean) entry.getKey();
                    Iterable fractions = (List) entry.getValue();
                    ArrayList points = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fractions, 10));
                    for (Number number : (Iterable<Number>) fractions) {
                        float floatValue = number.floatValue();
                        // Only the x of the computed position is kept; y is reset to the track's y
                        // so ticks sit on the track.
                        long point = OffsetKt.Offset(o0.c_2.c(OffsetKt.Offset(MathHelpersKt.lerp(o0.c_2.c(start), o0.c_2.c(end), floatValue),
                                MathHelpersKt.lerp(o0.c_2.d(start), o0.c_2.d(end), floatValue))), o0.c_2.d(drawScope.x()));
                        points.add(new o0.c_2(point));
                    }
                    // Ticks outside the range use key's color and ticks inside use callback's
                    // color; each group is drawn with one w() call.
                    drawScope.w(points, ((n_2) (booleanValue ? inactiveTickColor : activeTickColor).getValue()).a,
                            tickSize, 1, 1.0F, null, 3);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                return createEffect((DisposableEffectScope) obj);
            default:
                return createEffect((DisposableEffectScope) obj);
        }
    }

    public final o0_2 createEffect(DisposableEffectScope scope) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                LauncherHolder launcherHolder = (LauncherHolder) this.owner;
                androidx.activity.result.f_2 registry = (androidx.activity.result.f_2) this.contract;
                String str = (String) this.key;
                n0_2 resultContract = (n0_2) this.callback;
                ResultHandler handler = new ResultHandler((State) this.state);
                HashMap hashMap = registry.c;
                // A key that already has a request code keeps it; otherwise random codes in
                // 65536..2147483647 are drawn until one is missing from b, then stored both ways
                // so either lookup works.
                if ((Integer) hashMap.get(str) == null) {
                    int i;
                    HashMap requestCodes;
                    do {
                        i = registry.a.nextInt(2147418112) + 65536;
                        requestCodes = registry.b;
                    } while (requestCodes.containsKey(i));
                    requestCodes.put(i, str);
                    hashMap.put(str, i);
                }
                // Putting under the same key replaces any callback registered earlier for it.
                registry.f.put(str, new androidx.activity.result.e_2(handler, resultContract));
                HashMap hashMap2 = registry.g;
                if (hashMap2.containsKey(str)) {
                    Object pending = hashMap2.get(str);
                    // Removing before delivering hands a pending result over only once.
                    hashMap2.remove(str);
                    handler.b(pending);
                }
                Bundle pendingBundle = registry.h;
                androidx.activity.result.ActivityResult savedResult =
                        (androidx.activity.result.ActivityResult) pendingBundle.getParcelable(str);
                if (savedResult != null) {
                    pendingBundle.remove(str);
                    // A result saved in the Bundle is turned into the delivered value by the
                    // contract's c() from its m and l fields.
                    handler.b(resultContract.c(savedResult.getResultCode(), savedResult.getData()));
                }
                // The holder is filled last; DisposeAction type 0 calls F() on this launcher when
                // the effect is disposed.
                launcherHolder.launcher = new androidx.activity.result.d_2(registry, str, resultContract);
                return new DisposeAction(0, launcherHolder);
            case 1:
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                androidx.compose.ui.window.PopupLayout popup = (androidx.compose.ui.window.PopupLayout) this.owner;
                WindowManager.LayoutParams layoutParams = popup.getParams$ui_release();
                // The popup is added to y before k() configures it; DisposeAction type 4 removes
                // it again.
                ((WindowManager) popup.getContext().getSystemService("window")).addView(popup, layoutParams);
                popup.updateParameters((kotlin.jvm.functions.Function0) contract, (PopupProperties) callback, (String) key, (LayoutDirection) state);
                return new DisposeAction(4, popup);
        }
    }
}
