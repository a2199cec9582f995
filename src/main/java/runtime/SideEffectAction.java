package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Adapter for the R8 lambda that recordSideEffect receives: runs the wrapped effect. */
public final class SideEffectAction implements Function0<Unit> {
    private final Function0<?> effect;

    public SideEffectAction(int id, Function0<?> effect) {
        this.effect = effect;
    }

    @Override
    public Unit invoke() {
        effect.invoke();
        return Unit.INSTANCE;
    }
}
