package app.audio2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.audio.ui.RadioUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The Radio sources screen's restart lambda: composes it again with the caller's flags marked forced. */
public final class ComposeInvoker implements Function2<Composer, Integer, Unit> {
    private final Function0 onBack;
    private final boolean isEnglish;
    private final int changed;

    /** classId is the merged lambda's number; this class holds only this one. */
    public ComposeInvoker(Function0 onBack, boolean isEnglish, int changed, int classId) {
        this.onBack = onBack;
        this.isEnglish = isEnglish;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        RadioUiUtils.radioSourcesSection(onBack, isEnglish, z.w_2.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
