/*
 * Static Java entry points for a function-arity check and for building a coroutine scope from a
 * context.
 */
package app.audio.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/** Adapter for coroutine-related statics. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    /** checkArity(arity, block) = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity) */
    public static Object checkArity(int arity, Object block) {
        // Returns block as it is when it is null or a function of that arity; otherwise it throws
        // ClassCastException.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** scopeOf(context) = CoroutineScopeKt.CoroutineScope(context) */
    public static ContextScope scopeOf(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }
}
