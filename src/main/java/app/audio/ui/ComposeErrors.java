package app.audio.ui;

import androidx.compose.runtime.ComposablesKt;

/** Adapter for the shrunk ComposablesKt.invalidApplier. */
public final class ComposeErrors {
    private ComposeErrors() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
