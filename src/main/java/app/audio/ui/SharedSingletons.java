package app.audio.ui;

import androidx.compose.runtime.Composer;

/** Adapter for the shrunk shared singletons: empty = Composer.Companion.getEmpty(). */
public final class SharedSingletons {
    public static final Object empty = Composer.Companion.getEmpty();

    private SharedSingletons() {}
}
