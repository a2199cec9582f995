/*
 * Renders the text label inside a button row for one of several fixed button kinds, with a flag
 * choosing English or Russian wording. An instance serves as a Compose content lambda: invoke
 * unboxes the arguments and passes them to content. content switches on variant, checks the row
 * receiver, and skips if the composer allows it. Otherwise it emits a single Text call. Variants 1
 * to 4 also read the current Typography from the composition and apply its labelSmall style; the
 * others pass no style.
 */
package app.audio2;

import androidx.compose.material3.q1_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Both fields are set once in the constructor and only read afterwards, so one instance always
 * draws the same label in the same language.
 */
public final class AudioButtonContent extends Lambda implements Function3
{
    /**
     * True selects the English string in every branch; false selects the Russian one.
     */
    public final boolean english;
    /**
     * Chooses the branch in content. Values 0 to 8 each have a case, and any other value falls to
     * default, which draws the same label as 6.
     */
    public final int variant;

    public AudioButtonContent(int variant, boolean english)
    {
        // The arity 3 matches Function3: the row scope, the composer and the change mask.
        super(3);
        this.variant = variant;
        this.english = english;
    }

    @Override
    public final Object invoke(Object row, Object composer, Object changed)
    {
        Unit u = Unit.INSTANCE;
        // The mask arrives boxed, so it is read as a Number and narrowed to int. The return value
        // is always Unit.
        content((RowScope)row, z.w_2.of((Composer)composer), ((Number)changed).intValue());
        return u;
    }

    /**
     * Each call either skips or emits exactly one Text, never both.
     */
    public final void content(RowScope $this$Row, Composer composer, int changed)
    {
        int variant = this.variant;

        final boolean english = this.english;
        switch (variant)
        {
            case 0:
            {
                // The string names the receiver for this check. Cases 0, 6, 7 and default use the
                // OutlinedButton name, and the others use the Button name.
                Intrinsics.checkNotNullParameter($this$Row, "$this$OutlinedButton");
                // Skip when nothing has changed since the last composition
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    // Skipping needs both the mask test and getSkipping(). For example, changed =
                    // 16 gives 16 & 81 = 16 and may skip, while changed = 17 gives 17 and always
                    // draws.
                    if (composerImpl.getSkipping())
                    {
                        // Skipping this way leaves the text emitted by the previous composition in
                        // place.
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Only the label varies here. No style is passed, and every other argument keeps
                // the value the other default-style branches use.
                q1_2.b(english ? "Back" : "Назад", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl)composer, 0, 0, 131070);

                return;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$Button");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // This is the only branch that passes 1 where the others pass 0, together with
                // 3072 and its own final mask.
                String str = english ? "Studio" : "Студия";
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();

                // consume reads the Typography currently provided to the composition, so the label
                // follows the theme in effect where the button is composed.
                Typography typography = (Typography)((ComposerImpl)composer).consume(localTypography);
                // The labelSmall style from that typography is passed as the style argument.
                q1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, typography.getLabelSmall(), (ComposerImpl)composer, 0, 3072, 57342);

                return;
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$Button");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Follows the same pattern as the Studio label: small label style and otherwise
                // the shared arguments.
                String str2 = english ? "Clear" : "Очистить";
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();

                Typography typography = (Typography)((ComposerImpl)composer).consume(localTypography);
                q1_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getLabelSmall(), (ComposerImpl)composer, 0, 0, 65534);

                return;
            }
            case 3:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$Button");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String str2 = english ? "Find" : "Выбрать";
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();

                Typography typography = (Typography)((ComposerImpl)composer).consume(localTypography);
                q1_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getLabelSmall(), (ComposerImpl)composer, 0, 0, 65534);

                return;
            }
            case 4:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$Button");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike the other branches, here the flag chooses between two escaped symbols
                // instead of two translations of a word.
                String str2 = english ? "\u2161" : "\u25B6";
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();

                Typography typography = (Typography)((ComposerImpl)composer).consume(localTypography);
                q1_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getLabelSmall(), (ComposerImpl)composer, 0, 0, 65534);

                return;
            }
            case 5:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$Button");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The longest label; like the outlined-button branches, it is drawn with no style
                // argument.
                String str = english ? "Find audio on the internet" : "Найти аудио в интернете";
                q1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl)composer, 0, 0, 131070);

                return;
            }
            case 6:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$OutlinedButton");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Identical to the default branch, so variant 6 and any unmapped value render the
                // same label.
                q1_2.b(english ? "Choose audio file" : "Выбрать аудиофайл", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl)composer, 0, 0, 131070);

                return;
            }
            case 7:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$OutlinedButton");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Uses the same label and arguments as variant 0.
                q1_2.b(english ? "Back" : "Назад", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl)composer, 0, 0, 131070);

                return;
            }
            case 8:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$Button");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A Button-receiver branch that, unlike variants 1 to 4, keeps the default text
                // style.
                q1_2.b(english ? "Choose audio" : "Выбрать аудио", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl)composer, 0, 0, 131070);

                return;
            }
            // Reached for any variant outside 0 to 8, including negative values.
            default:
            {
                Intrinsics.checkNotNullParameter($this$Row, "$this$OutlinedButton");
                if ((changed & 81) == 16)
                {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                q1_2.b(english ? "Choose audio file" : "Выбрать аудиофайл", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl)composer, 0, 0, 131070);

                return;
            }
        }
    }
}
