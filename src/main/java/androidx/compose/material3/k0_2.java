/*
 * Captures the arguments of a slider thumb call so the composer can run it again when its scope is
 * invalidated. invoke feeds them back to receiver.Slider together with the composer it is given.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import app.security.SignatureVerifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The slider thumb's restart lambda (SliderDefaults$Thumb$2): reruns Slider with its final arguments. */
public final class k0_2 implements Function2<Composer, Integer, Unit> {
    /**
     * Every field is a final copy of the original call's arguments, so each rerun uses the same
     * values.
     */
    private final SignatureVerifier receiver;
    private final interaction.InteractionChannel source;
    private final modifier.UiModifier modifier;
    private final h0_2 colors;
    private final boolean enabled;
    private final long size;
    private final int changed;
    private final int defaults;

    public k0_2(SignatureVerifier receiver, interaction.InteractionChannel source, modifier.UiModifier modifier,
            h0_2 colors, boolean enabled, long size, int changed, int defaults) {
        this.receiver = receiver;
        this.source = source;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is set in the changed flags before they pass through u.v_2.l. The Integer
        // that the composer passes is not used.
        receiver.Slider(source, modifier, colors, enabled, size, z.w_2.of(composer), u.v_2.l(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
