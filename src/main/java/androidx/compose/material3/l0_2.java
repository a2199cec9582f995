/*
 * Holds the arguments of a range slider track call for the composer's restart. invoke replays
 * receiver.RangeSlider with them and the composer it receives.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import app.security.SignatureVerifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The range slider track's restart lambda (SliderDefaults$Track$2): reruns RangeSlider with its final arguments. */
public final class l0_2 implements Function2<Composer, Integer, Unit> {
    private final SignatureVerifier receiver;
    /**
     * This is the wrapper itself, so a rerun reads whatever its held SliderPositions contains at
     * that time.
     */
    private final g1_2 positions;
    private final modifier.UiModifier modifier;
    private final h0_2 colors;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    public l0_2(SignatureVerifier receiver, g1_2 positions, modifier.UiModifier modifier, h0_2 colors,
            boolean enabled, int changed, int defaults) {
        this.receiver = receiver;
        this.positions = positions;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed gets its low bit set before u.v_2.l. defaults is passed through unchanged,
        // and the Integer argument is ignored.
        receiver.RangeSlider(positions, modifier, colors, enabled, z.w_2.of(composer), u.v_2.l(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
