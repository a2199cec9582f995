/*
 * Turns a single value from the UI into a view-model update, with the branch fixed by mode. Modes
 * 0 and 1 store the string as targetLanguage, and mode 1 also starts a TranslateTextCoroutine for
 * it. Mode 2 stores the string as inputText. Any other mode expects a Uri and, if it is non-null,
 * hands a PickAudioTask to BuildersKt.launch.
 */
package app.audio2;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class TextSettingCallback extends kotlin.jvm.internal.Lambda<Object> implements v6.c_2 {
    public final int mode;
    public final MainScreenViewModel viewModel;

    public TextSettingCallback(MainScreenViewModel mainScreenViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = mainScreenViewModel;
    }

    public final void applyText(String str) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                this.viewModel.targetLanguage.setValue(str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "language");
                this.viewModel.targetLanguage.setValue(str);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateTextCoroutine(this.viewModel, str, null));
                break;
            // Only mode 2 reaches this branch, because i0 sends modes above 2 to the Uri path
            // instead.
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                this.viewModel.inputText.setValue(str);
                break;
        }
    }

    @Override
    public final Object i0(Object obj) {
        switch (this.mode) {
            case 0:
                applyText((String) obj);
                break;
            case 1:
                applyText((String) obj);
                break;
            case 2:
                applyText((String) obj);
                break;
            default:
                Uri uri = (Uri) obj;
                // A null Uri is ignored, and the callback still returns kotlin.Unit.INSTANCE.
                if (uri != null) {
                    MainScreenViewModel mainScreenViewModel = this.viewModel;
                    mainScreenViewModel.getClass();
                    mainScreenViewModel.pickAudio(uri);
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
