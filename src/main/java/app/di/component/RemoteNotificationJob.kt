/*
 * Suspend lambda holding a RemoteNotificationReceivedHandler whose body swallows exceptions in
 * both states. Its invoke returns Unit to the caller instead of the state machine's result.
 */
package app.di.component

import Yd.D_2
import app.coroutine.ArityContinuationImpl
import kotlin.coroutines.Continuation
import tormevan.app.RemoteNotificationReceivedHandler

class RemoteNotificationJob(
    val handler: RemoteNotificationReceivedHandler,
    completion: Continuation<Any?>?
) : ArityContinuationImpl(2, completion), Function2<D_2, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RemoteNotificationJob(handler, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Unlike the sibling lambdas, this discards invokeSuspend's return value, so a caller gets
     * Unit here rather than COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: D_2, p2: Continuation<Any?>): Any? {
        (create(p1, p2) as RemoteNotificationJob).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    this.label = 1
                    // Always throws; the exception is ignored.
                    throw NullPointerException()
                } catch (e: Exception) {
                    return Unit
                }
            }

            // On resume, a failed result is caught and dropped, so the job finishes with Unit
            // either way.
            1 -> {
                try {
                    result.getOrThrow()
                } catch (e: Exception) {
                }
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
