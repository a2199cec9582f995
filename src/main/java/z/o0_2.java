package z;

/** Adapter for DisposableEffectResult, whose dispose was renamed a. */
public interface o0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
