/*
 * Forwards launches to whatever launcher the shared LauncherHolder holds when called, so it can
 * exist before the registering effect runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

public final class ActivityLauncher extends j4.a_2 {
    public final LauncherHolder launcher;

    public ActivityLauncher(LauncherHolder launcherHolder, State contracts) {
        super();
        Intrinsics.checkNotNullParameter(launcherHolder, "launcher");
        this.launcher = launcherHolder;
    }

    @Override
    public final void A(Object input) {
        j4.a_2 activityResultLauncher =
                this.launcher.launcher;
        // Launching before the effect stores a launcher throws IllegalStateException.
        if (activityResultLauncher != null) {
            activityResultLauncher.A(input);
        } else {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    @Override
    public final void F() {
        // Manual unregistering is never allowed; DisposeAction type 0 calls F() on the held
        // launcher instead.
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
