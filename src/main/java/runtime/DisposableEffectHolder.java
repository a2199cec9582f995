package runtime;

import java.lang.reflect.Constructor;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * Adapter for the runtime's DisposableEffectImpl (package-private there): holds a real one built
 * for the effect and hands every RememberObserver call on to it.
 */
public final class DisposableEffectHolder implements RememberObserver {
    private final RememberObserver real;

    public DisposableEffectHolder(Function1<?, ?> effect) {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.runtime.DisposableEffectImpl")
                    .getDeclaredConstructor(Function1.class);
            constructor.setAccessible(true);
            real = (RememberObserver) constructor.newInstance(effect);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
