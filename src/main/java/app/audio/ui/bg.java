package app.audio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import kotlinx.coroutines.CoroutineScope;

/** Adapter for shrunk statics merged into one class: composition key hash, applier check, view model scope. */
public final class bg {
    private bg() {}

    /** ComposablesKt.getCurrentCompositeKeyHash */
    public static int g(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** ComposablesKt.invalidApplier */
    public static void j() {
        ComposablesKt.invalidApplier();
    }

    /** the view model's scope */
    public static CoroutineScope i(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
