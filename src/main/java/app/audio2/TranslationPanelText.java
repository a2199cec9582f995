/*
 * Holds the text to show and, each time Compose invokes it with a composer and change flags,
 * either takes the skip branch or emits that text through q1_2.b with the remaining arguments
 * fixed.
 */
package app.audio2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The translation panel's content (id 2): the translation text, inside IntroScreen's selection container. */
public final class TranslationPanelText implements Function2<Composer, Integer, kotlin.Unit> {
    public final int changed;
    public final int id;
    public final String text;

    public TranslationPanelText(int changed, int id, String text) {
        this.changed = changed;
        this.id = id;
        this.text = text;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changedFlags) {
        z.w_2 composerImpl = z.w_2.of(composer);
        // The text is emitted unless the flag bits under mask 11 equal exactly 2 and D() is true;
        // flags of 0, for example, give 0 & 11 = 0 and reach the else branch.
        if ((changedFlags & 11) == 2 && composerImpl.D()) {
            composerImpl.Z();
        } else {
            androidx.compose.material3.q1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
