package app.audio.ui;

import kotlin.jvm.internal.TypeIntrinsics;

/** Adapter for shrunk coroutine-related statics. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    /** checkArity(arity, block) = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity) */
    public static Object checkArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
