/*
 * Runs one suspend call, HashUtils.await on the stored source, as a resumable state machine in
 * which label records how far it got. invoke makes a fresh copy through create and starts it with
 * a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import state.StateSource
import app.payment.ui2.HashUtils

class SuspendTask(@JvmField val source: StateSource, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // label is set before the call, so a resumption after suspension enters branch 1
                // instead of calling await again.
                label = 1
                // resumes at label 1 when the call suspends
                if (HashUtils.await(source, this) == suspended) {
                    return suspended
                }
            }
            // Resumption after suspension lands here, and getOrThrow rethrows any failure from
            // await.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendTask(source, completion as Continuation<Any?>)
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        val create = create(p1, p2)
        create as SuspendTask
        return create.invokeSuspend(Result.success(Unit))
    }
}
