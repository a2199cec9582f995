package app.audio.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * kotlinx.coroutines' private state of reusable continuations (1.8 field names), which
 * getOrCreateCancellableContinuation reads and writes: the claimed marker, the field updaters of
 * DispatchedContinuation and CancellableContinuationImpl, the Active state and a completed
 * state's idempotentResume.
 */
@Suppress("UNCHECKED_CAST")
object ContinuationStates {
    @JvmField
    val reusableClaimed: Any = staticField("kotlinx.coroutines.internal.DispatchedContinuationKt", "REUSABLE_CLAIMED")
    val reusableUpdater = staticField("kotlinx.coroutines.internal.DispatchedContinuation",
        "_reusableCancellableContinuation\$volatile\$FU") as AtomicReferenceFieldUpdater<Any, Any?>
    val stateUpdater = staticField("kotlinx.coroutines.CancellableContinuationImpl", "_state\$volatile\$FU")
        as AtomicReferenceFieldUpdater<Any, Any?>
    val decisionUpdater = staticField("kotlinx.coroutines.CancellableContinuationImpl", "_decisionAndIndex\$volatile\$FU")
        as AtomicIntegerFieldUpdater<Any>
    val active: Any = staticField("kotlinx.coroutines.Active", "INSTANCE")

    /** The idempotentResume of a CompletedContinuation state, null for any other state. */
    fun idempotentResume(state: Any?): Any? =
        if (state != null && state.javaClass.name == "kotlinx.coroutines.CompletedContinuation") {
            state.javaClass.getDeclaredField("idempotentResume").apply { isAccessible = true }.get(state)
        } else {
            null
        }

    private fun staticField(className: String, name: String): Any =
        Class.forName(className).getDeclaredField(name).apply { isAccessible = true }.get(null)
}
