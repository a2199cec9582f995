package tasks;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;

/** Adapter for the shrunk default Delay: INSTANCE = DefaultExecutorKt.getDefaultDelay(). */
public final class DefaultDelay {
    private DefaultDelay() {}

    public static final Delay INSTANCE = DefaultExecutorKt.getDefaultDelay();
}
