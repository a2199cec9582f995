package p1;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

import app.ui.ResultHandler;

/**
 * The EmojiCompat init callback of ui-text's font-load state (DefaultImpl$getFontLoadState$initCallback$1),
 * with ResultHandler in DefaultImpl's place: once loaded the state turns true and the handler keeps a
 * fixed true state; on failure it keeps a fixed false one.
 */
public final class f_2 extends EmojiCompat.InitCallback {
    private final MutableState<Object> loaded;
    private final ResultHandler owner;

    @SuppressWarnings("unchecked")
    public f_2(MutableState loaded, ResultHandler owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
        owner.stateHolder = new h_2(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        owner.stateHolder = new h_2(false);
    }
}
