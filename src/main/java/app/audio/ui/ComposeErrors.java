/*
 * Gives Java code a static route to the Compose runtime's invalidApplier, which throws an
 * invalid-applier error.
 */
package app.audio.ui;

import androidx.compose.runtime.ComposablesKt;

/** Adapter for ComposablesKt.invalidApplier. */
public final class ComposeErrors {
    private ComposeErrors() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
