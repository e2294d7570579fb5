/*
 * Suspend lambda that reads the "screen" string from its JSON params. It hands a SaveScreenAction
 * holding that string, plus the state store's dataStore, to F6.a_2.r. Label 0 starts the call and
 * label 1 handles the resume after suspension.
 */
package app.di.component

import Yd.D_2
import app.coroutine.ArityContinuationImpl
import appstate.SaveScreenAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject
import tormevan.app.RiderApplication

class ScreenStateLoader(
    val application: RiderApplication,
    val params: JSONObject,
    completion: Continuation<Any?>?
) : ArityContinuationImpl(2, completion), Function2<D_2, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScreenStateLoader(application, params, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: D_2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ScreenStateLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (label) {
            0 -> {
                result.getOrThrow()
                val settings = application.stateStore
                // For an absent key, getString throws JSONException before the label changes, so
                // the coroutine fails while still in state 0.
                val screen = params.getString("screen")
                // The label moves to 1 first, so a suspended call resumes into branch 1, which
                // only rethrows a failure and otherwise returns Unit.
                this.label = 1
                val dataStore = settings.dataStore
                // If the wrapped call returns COROUTINE_SUSPENDED, that marker is passed straight
                // up to the caller.
                val value = (suspend { F6.a_2.r(dataStore, SaveScreenAction(screen, null)) }).startCoroutineUninterceptedOrReturn(this)
                if (value === suspended) return suspended
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }
}
