package androidx.activity.result;

import java.lang.reflect.Constructor;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Adapter for the launcher ActivityResultRegistry.register returns (ActivityResultRegistry$register$3
 * in activity 1.9.3): holds a real one for the registry, key and contract; A = launch, F = unregister.
 */
public final class d_2 extends j4.a_2 {
    @SuppressWarnings("rawtypes")
    private final ActivityResultLauncher real;

    @SuppressWarnings("rawtypes")
    public d_2(f_2 registry, String key, Object contract) {
        try {
            Constructor<?> constructor = Class.forName("androidx.activity.result.ActivityResultRegistry$register$3")
                    .getDeclaredConstructor(ActivityResultRegistry.class, String.class, ActivityResultContract.class);
            constructor.setAccessible(true);
            real = (ActivityResultLauncher) constructor.newInstance(registry.real, key, contract);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void A(Object input) {
        real.launch(input);
    }

    @Override
    public void F() {
        real.unregister();
    }
}
