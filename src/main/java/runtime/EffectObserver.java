package runtime;

import androidx.compose.runtime.RememberObserver;

/** The base of the effect holders: holds a real Compose effect and hands every RememberObserver call on to it. */
public abstract class EffectObserver implements RememberObserver {
    private final RememberObserver real;

    protected EffectObserver(RememberObserver real) {
        this.real = real;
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
