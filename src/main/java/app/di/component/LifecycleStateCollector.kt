/*
 * Two-argument suspend lambda, written as a labelled state machine, that passes the owner,
 * Lifecycle.State.STARTED and a new StateCollector to k_2.t, then finishes with Unit.
 */
package app.di.component

import Yd.D_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.O_2
import app.coroutine.ArityContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.k_2
import tormevan.app.RiderApplication

class LifecycleStateCollector(
    val owner: O_2,
    val application: RiderApplication,
    completion: Continuation<Any?>?
) : ArityContinuationImpl(2, completion), Function2<D_2, Continuation<Any?>, Any?> {
    /**
     * Label 0 means not started and 1 means resumed after k_2.t; any other value throws.
     */
    var label = 0

    /**
     * The first argument is ignored, and each invocation gets a fresh copy with its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LifecycleStateCollector(owner, application, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: D_2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LifecycleStateCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (label) {
            0 -> {
                result.getOrThrow()
                val state = Lifecycle.State.STARTED
                val collector = StateCollector(application, null)
                this.label = 1
                // Label becomes 1 before the call, so after COROUTINE_SUSPENDED a later resume
                // enters branch 1, which only rethrows a failed result.
                if (k_2.t(owner, state, collector, this) === suspended) return suspended
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }
}
