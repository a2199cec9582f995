package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

/** Adapter for ComponentActivity's ActivityResultRegistry (an f_2 view of the activity's real registry). */
public final class g_2 extends androidx.activity.result.f_2 {
    public g_2(ActivityResultRegistry registry) {
        super(registry);
    }
}
