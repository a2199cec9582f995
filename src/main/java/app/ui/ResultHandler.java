/*
 * Passes each delivered result to the callback held in a state at delivery time, so a callback
 * that changes in that state is used without registering again.
 */
package app.ui;

import androidx.emoji2.text.EmojiCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ResultHandler implements androidx.activity.result.c_2 {
    public State stateHolder;

    public ResultHandler() {
        this.stateHolder = EmojiCompat.isConfigured() ? createState() : null;
    }

    public ResultHandler(State stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Returns p1.h_2(true) when l_2.a().b() is 1; otherwise returns a state that starts FALSE and
     * is handed to a p1.f_2 registered through i().
     */
    public State createState() {
        EmojiCompat emojiCompat = EmojiCompat.get();
        Intrinsics.checkNotNullExpressionValue(emojiCompat, "get()");
        State result;
        if (emojiCompat.getLoadState() == 1) {
            result = new p1.h_2(true);
        } else {
            MutableState loaded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            emojiCompat.registerInitCallback(new p1.f_2(loaded, this));
            result = loaded;
        }
        return result;
    }

    public void b(Object obj) {
        ((v6.c_2) stateHolder.getValue()).i0(obj);
    }
}
