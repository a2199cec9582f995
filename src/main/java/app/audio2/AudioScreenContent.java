/*
 * Renders WhisperUtilsKt.SettingsScreen for the stored view model whenever invoked with a
 * composer, whatever the mode. The changed value stored at construction, not the int passed at
 * call time, is forwarded after going through v_2.l.
 */
package app.audio2;

import app.audio.ui.WhisperUtilsKt;

import u.v_2;

public final class AudioScreenContent extends kotlin.jvm.internal.Lambda<Object> implements v6.e_2 {
    public final int mode;
    public final int changed;
    public final MainScreenViewModel viewModel;

    public AudioScreenContent(MainScreenViewModel mainScreenViewModel, int i, int i2) {
        super(2);
        this.mode = i2;
        this.viewModel = mainScreenViewModel;
        this.changed = i;
    }

    public final void drawContent(androidx.compose.runtime.Composer composer, int i) {
        switch (this.mode) {
            case 0:
                // changed | 1 forces the lowest bit on: a stored 6 becomes 7, while 7 stays 7.
                WhisperUtilsKt.SettingsScreen(this.viewModel, composer, v_2.l(this.changed | 1));
                return;
            case 1:
                WhisperUtilsKt.SettingsScreen(this.viewModel, composer, v_2.l(this.changed | 1));
                return;
            default:
                WhisperUtilsKt.SettingsScreen(this.viewModel, composer, v_2.l(this.changed | 1));
                return;
        }
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument must be a Number; its value is unboxed, but drawContent
                // ignores it.
                drawContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                break;
            case 1:
                drawContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                drawContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
