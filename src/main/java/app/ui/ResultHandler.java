/*
 * Passes each delivered result to the callback held in a state at delivery time, so a callback
 * that changes in that state is used without registering again.
 */
package app.ui;

import androidx.emoji2.text.l_2;

import q4.v3_2;

import app.util.rh;

import z.j1_2;
import z.z2_2;

public final class ResultHandler implements androidx.activity.result.c_2 {
    public z2_2 stateHolder;

    public ResultHandler() {
        this.stateHolder = l_2.c() ? createState() : null;
    }

    public ResultHandler(z2_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Returns p1.h_2(true) when l_2.a().b() is 1; otherwise returns a state that starts FALSE and
     * is handed to a p1.f_2 registered through i().
     */
    public z2_2 createState() {
        l_2 emojiCompat = l_2.a();
        v3_2.g(emojiCompat, "get()");
        z2_2 result;
        if (emojiCompat.b() == 1) {
            result = new p1.h_2(true);
        } else {
            j1_2 loaded = rh.v(Boolean.FALSE);
            emojiCompat.i(new p1.f_2(loaded, this));
            result = loaded;
        }
        return result;
    }

    public void b(Object obj) {
        ((v6.c_2) stateHolder.getValue()).i0(obj);
    }
}
