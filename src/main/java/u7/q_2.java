package u7;

import androidx.compose.runtime.Composer;

/** Adapter for Updater: k = constructor-impl (the composer itself), y = set (an adapter value is handed on as the real one). */
public final class q_2 {
    private q_2() {}

    public static Composer k(Composer composer) {
        return composer;
    }

    public static void y(Composer composer, Object value, kotlin.jvm.functions.Function2<?, ?, ?> block) {
        util.ComposeUpdater.set(composer, value instanceof z0.w_2 ? ((z0.w_2) value).real : value, block);
    }
}
