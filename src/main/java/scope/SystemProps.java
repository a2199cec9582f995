package scope;

import kotlinx.coroutines.internal.SystemPropsKt;

/** Adapter for the shrunk kotlinx.coroutines.internal.SystemPropsKt: processorCount = AVAILABLE_PROCESSORS. */
public final class SystemProps {
    private SystemProps() {}

    public static final int processorCount = SystemPropsKt.getAVAILABLE_PROCESSORS();
}
