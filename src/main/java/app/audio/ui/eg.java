package app.audio.ui;

import androidx.compose.runtime.Composer;

/** Adapter for the shrunk Composer.Companion: s = Empty, the slot value of nothing remembered yet. */
public final class eg {
    private eg() {}

    public static final Object s = Composer.Companion.getEmpty();
}
