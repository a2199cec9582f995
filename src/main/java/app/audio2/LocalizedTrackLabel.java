/*
 * Produces the label for one language entry: variant 0 is the Russian entry and any other variant
 * is the English one. When showTime is set and activeLanguage matches that entry's code ("ru" or
 * "en", checked with Intrinsics.areEqual), the label shows the playback position as
 * minutes:seconds:milliseconds. Otherwise it shows the language name, in English or Russian
 * depending on englishUi. Z unpacks its three arguments and delegates to content. content passes
 * the chosen string to q1_2.b together with a style read from the composer via t1_2.a_3.
 */
package app.audio2;

import androidx.compose.material3.q1_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.t1_2;
import androidx.compose.runtime.Composer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedTrackLabel extends kotlin.jvm.internal.Lambda<Object> implements v6.f_2 {

    /**
     * 0 selects the Russian entry; every other value selects the English one.
     */
    public final int variant;

    public final boolean showTime;

    public final String activeLanguage;

    /**
     * Position in milliseconds, shown only while this entry's language is active and showTime is
     * set.
     */
    public final long positionMs;

    public final boolean englishUi;

    public LocalizedTrackLabel(boolean showTime, String activeLanguage, long positionMs, boolean englishUi, int variant) {
        super(3);
        this.variant = variant;
        this.showTime = showTime;
        this.activeLanguage = activeLanguage;
        this.positionMs = positionMs;
        this.englishUi = englishUi;
    }

    @Override
    public final Object Z(Object scope, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches call the same method; content itself branches on variant.
        switch (this.variant) {
            case 0:
                content((r.k0_2) scope, (Composer) composer, ((Number) changed).intValue());
                break;
            default:
                content((r.k0_2) scope, (Composer) composer, ((Number) changed).intValue());
                break;
        }
        return unit;
    }

    public final void content(r.k0_2 scope, Composer composer, int changed) {
        String str;
        switch (this.variant) {
            case 0:
                // When the change flags masked with 81 equal 16 and D() reports true, Z() is
                // called and the method returns without emitting the label.
                if ((changed & 81) == 16) {
                    z.w_2 composerImpl = (z.w_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.Z();
                        return;
                    }
                }
                boolean showTime = this.showTime;
                String language = this.activeLanguage;
                if (showTime && Intrinsics.areEqual(language, "ru")) {
                    Object[] formatArgs = new Object[3];
                    long position = this.positionMs;
                    // Example: 125450 ms gives 2 minutes, 5 seconds and 450 ms, formatted as
                    // 02:05:450. Minutes are neither capped nor split into hours, so 3600000 ms
                    // shows as 60:00:000.
                    long minutes = position / 60000;
                    long remainder = position % 60000;
                    long millisPerSecond = 1000;
                    formatArgs[0] = Long.valueOf(minutes);
                    formatArgs[1] = Long.valueOf(remainder / millisPerSecond);
                    formatArgs[2] = Long.valueOf(position % millisPerSecond);
                    str = String.format("%02d:%02d:%03d", Arrays.copyOf(formatArgs, 3));
                } else {
                    // englishUi only chooses the language the name is written in, not which
                    // language the entry stands for.
                    if (this.englishUi) {
                        str = "Russian";
                    } else {
                        str = "Русский";
                    }
                }
                q1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((s1_2) ((z.w_2) composer).l(t1_2.a_3)).o, composer, 0, 3072, 57342);
                return;
            default:
                if ((changed & 81) == 16) {
                    z.w_2 composerImpl2 = (z.w_2) composer;
                    if (composerImpl2.D()) {
                        composerImpl2.Z();
                        return;
                    }
                }
                boolean showTime2 = this.showTime;
                String language2 = this.activeLanguage;
                // Same as the Russian branch, but matched against "en".
                if (showTime2 && Intrinsics.areEqual(language2, "en")) {
                    Object[] formatArgs2 = new Object[3];
                    long position2 = this.positionMs;
                    long minutes2 = position2 / 60000;
                    long remainder2 = position2 % 60000;
                    long millisPerSecond2 = 1000;
                    formatArgs2[0] = Long.valueOf(minutes2);
                    formatArgs2[1] = Long.valueOf(remainder2 / millisPerSecond2);
                    formatArgs2[2] = Long.valueOf(position2 % millisPerSecond2);
                    str = String.format("%02d:%02d:%03d", Arrays.copyOf(formatArgs2, 3));
                } else {
                    if (this.englishUi) {
                        str = "English";
                    } else {
                        str = "Английский";
                    }
                }
                q1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((s1_2) ((z.w_2) composer).l(t1_2.a_3)).o, composer, 0, 3072, 57342);
                return;
        }
    }
}
