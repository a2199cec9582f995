/*
 * Emits the speed label: "Normal speed" or "Норма" when normalSpeed is set, "Slow" or "Медленно"
 * otherwise. englishUi picks between the English and Russian wording.
 */
package app.audio2;

import androidx.compose.material3.q1_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.t1_2;
import androidx.compose.runtime.Composer;

public final class SpeedLabel extends kotlin.jvm.internal.Lambda<Object> implements v6.f_2 {

    public final boolean normalSpeed;

    public final boolean englishUi;

    public SpeedLabel(boolean normalSpeed, boolean englishUi) {
        super(3);
        this.normalSpeed = normalSpeed;
        this.englishUi = englishUi;
    }

    @Override
    public final Object Z(Object scope, Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // When the change flags masked with 81 equal 16 and D() reports true, Z() is called and
        // nothing is emitted.
        if ((changedFlags & 81) == 16) {
            z.w_2 composerImpl = (z.w_2) composerValue;
            if (composerImpl.D()) {
                composerImpl.Z();
                return kotlin.Unit.INSTANCE;
            }
        }
        boolean normalSpeed = this.normalSpeed;
        boolean englishUi = this.englishUi;
        String label = normalSpeed ? englishUi ? "Normal speed" : "Норма" : englishUi ? "Slow" : "Медленно";
        k0.m_2 modifier = androidx.compose.foundation.layout.b_2.c(k0.j_2.c);
        s1.l_2 textAlign = new s1.l_2(3);
        // Unlike the language labels, this call also passes a modifier and an s1.l_2 value, with
        // its own flags 48 and 65020; the style again comes from the composer via t1_2.a_3.
        q1_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                ((s1_2) ((z.w_2) composerValue).l(t1_2.a_3)).o, composerValue, 48, 0, 65020);
        return kotlin.Unit.INSTANCE;
    }
}
