package runtime;

import java.lang.reflect.Constructor;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * Adapter for the runtime's DisposableEffectImpl (package-private there): holds a real one built
 * for the effect and hands every RememberObserver call on to it.
 */
public final class DisposableEffectHolder extends EffectObserver {
    public DisposableEffectHolder(Function1<?, ?> effect) {
        super(create(effect));
    }

    private static RememberObserver create(Function1<?, ?> effect) {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.runtime.DisposableEffectImpl")
                    .getDeclaredConstructor(Function1.class);
            constructor.setAccessible(true);
            return (RememberObserver) constructor.newInstance(effect);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
