/*
 * Suspend lambda that takes the state store's flow and passes it with StateValueSelector to
 * Q0_2.e. It then collects the returned flow into ScreenCollector. The machine stays in label 1
 * while collection is suspended, and it returns Unit once collection completes.
 */
package app.di.component

import Yd.D_2
import app.coroutine.ArityContinuationImpl
import app.flows.Q0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tormevan.app.RiderApplication

class StateCollector(
    val application: RiderApplication,
    completion: Continuation<Any?>?
) : ArityContinuationImpl(2, completion), Function2<D_2, Continuation<Any?>, Any?> {
    /**
     * Label 0 starts collection, 1 resumes after it, and other values throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StateCollector(application, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: D_2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as StateCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (label) {
            0 -> {
                result.getOrThrow()
                val settings = application.stateStore
                val stateEventCaptor = settings.stateFlow()
                val flow = Q0_2.e(stateEventCaptor, StateValueSelector)
                val unit2 = ScreenCollector
                this.label = 1
                // A suspended collect returns COROUTINE_SUSPENDED. On resume, branch 1 rethrows a
                // collection failure or else yields Unit.
                if ((suspend { flow.collect(unit2) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }
}
