/*
 * Supplies the text for one of two processing buttons: mode 0 the normalize button, any other mode
 * the noise-reduction button. While AudioScreens.isNormalizing (mode 0) or isReducingNoise (other
 * modes) returns true for durationState, the label shows a timer built from
 * AudioScreens.elapsedMillis(isActiveState). Otherwise it shows a static caption. The chosen
 * string is passed to q1_2.b together with the composer.
 */
package app.audio2;

import androidx.compose.material3.q1_2;
import androidx.compose.runtime.Composer;

import app.audio.ui.AudioScreens;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingButtonLabel extends kotlin.jvm.internal.Lambda<Object> implements v6.f_2 {
    public final int mode;
    public final androidx.compose.runtime.MutableState durationState;
    public final androidx.compose.runtime.MutableState isActiveState;
    /**
     * Selects the English strings when true and the Russian strings when false, in both modes.
     */
    public final boolean isNormalizing;

    public ProcessingButtonLabel(boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        super(3);
        this.mode = i;
        this.isNormalizing = z;
        this.durationState = mutableState;
        this.isActiveState = mutableState2;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        // Both branches are identical; the mode distinction is made inside drawLabel.
        switch (this.mode) {
            case 0:
                drawLabel((r.k0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            default:
                drawLabel((r.k0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final void drawLabel(r.k0_2 rowScope, Composer composer, int i) {
        String str;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Text is emitted unless the masked flags equal exactly 16 and composer D()
                // returns true. In that case only composer Z() is called.
                if ((i & 0x51) != 16 || !((z.w_2) composer).D()) {
                    if (AudioScreens.isNormalizing(this.durationState)) {
                        long elapsed = AudioScreens.elapsedMillis(this.isActiveState);
                        long millisPerMinute = 60000;
                        // Whole minutes; seconds and milliseconds come from the remainders below.
                        // Example: 83456 ms gives 1 minute, 23456 / 1000 = 23 seconds and 83456 %
                        // 1000 = 456 ms, formatted as 01:23:456.
                        long minutes = elapsed / millisPerMinute;
                        long minuteRemainder = AudioScreens.elapsedMillis(this.isActiveState) % millisPerMinute;
                        long millisPerSecond = 1000;
                        long seconds = minuteRemainder / millisPerSecond;
                        long millis = AudioScreens.elapsedMillis(this.isActiveState) % millisPerSecond;
                        // %02d sets a minimum width, so 100 minutes or more prints three digits
                        // rather than wrapping.
                        String format = String.format(this.isNormalizing ? "Normalizing... %02d:%02d:%03d" : "Нормализация... %02d:%02d:%03d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(millis)}, 3));
                        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                        str = format;
                    } else if (!this.isNormalizing) {
                        str = "Нормализовать";
                    } else {
                        str = "Normalize";
                    }
                    q1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
                ((z.w_2) composer).Z();
                return;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((i & 0x51) != 16 || !((z.w_2) composer).D()) {
                    // Uses the same timer arithmetic as mode 0, but is gated on
                    // AudioScreens.isReducingNoise and uses the noise-reduction wording.
                    if (AudioScreens.isReducingNoise(this.durationState)) {
                        long elapsed = AudioScreens.elapsedMillis(this.isActiveState);
                        long millisPerMinute = 60000;
                        long minutes = (elapsed / millisPerMinute);
                        long minuteRemainder = AudioScreens.elapsedMillis(this.isActiveState) % millisPerMinute;
                        long millisPerSecond = 1000;
                        long seconds = (minuteRemainder / millisPerSecond);
                        long millis = AudioScreens.elapsedMillis(this.isActiveState) % millisPerSecond;
                        String format2 = String.format(this.isNormalizing ? "Reducing noise... %02d:%02d:%03d" : "Шумоподавление... %02d:%02d:%03d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(millis)}, 3));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(this, *args)");
                        str = format2;
                    } else if (!this.isNormalizing) {
                        str = "Убрать шум";
                    } else {
                        str = "Reduce noise";
                    }
                    q1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
                ((z.w_2) composer).Z();
                return;
        }
    }
}
