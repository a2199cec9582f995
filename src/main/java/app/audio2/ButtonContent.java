/*
 * Emits a single text element showing the captured string, using q1_2.b with defaults for
 * everything else. Z unpacks its three arguments and calls content, and both values of variant
 * lead to the same code.
 */
package app.audio2;

import androidx.compose.material3.q1_2;
import androidx.compose.runtime.Composer;

public final class ButtonContent extends kotlin.jvm.internal.Lambda<Object> implements v6.f_2 {

    public final int variant;

    public final String text;

    public ButtonContent(String text, int variant) {
        super(3);
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object Z(Object scope, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches make the same call; content branches on variant again, with identical
        // bodies.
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
        switch (this.variant) {
            case 0:
                // When the change flags masked with 81 equal 16 and D() reports true, Z() is
                // called and the text is not emitted.
                if ((changed & 81) == 16) {
                    z.w_2 composerImpl = (z.w_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.Z();
                        return;
                    }
                }
                // Unlike the other labels here, the style argument is null and the last flag value
                // is 131070, so only the text itself is supplied.
                q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
                return;
            default:
                if ((changed & 81) == 16) {
                    z.w_2 composerImpl2 = (z.w_2) composer;
                    if (composerImpl2.D()) {
                        composerImpl2.Z();
                        return;
                    }
                }
                q1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
                return;
        }
    }
}
