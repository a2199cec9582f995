/*
 * Two static forwarders: rememberUpdated always passes 0 as the changed flags, and check takes the
 * message before the condition.
 */
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Adapter for merged statics Helpers: rememberUpdated = rememberUpdatedState(value); check =
 * Play services' Preconditions.checkState(condition, message).
 */
public final class Helpers {
    private Helpers() {}

    public static runtime.StateHolder rememberUpdated(Object value, Composer composer) {
        return new runtime.StateHolder(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    public static void check(String message, boolean condition) {
        // Throws IllegalStateException carrying message when condition is false.
        Preconditions.checkState(condition, message);
    }
}
