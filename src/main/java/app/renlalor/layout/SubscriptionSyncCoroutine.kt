/*
 * Suspending block that writes selection to the view model's preferencesStorage dataStore through
 * F6.a_2.r with a StoreSelectionLambda. It runs as a two-state machine on label. State 0 starts
 * the write, and state 1 is the resume after that write suspended. Any other label throws
 * IllegalStateException.
 */
package app.renlalor.layout

import Yd.D_2
import Gd.i_2
import eh.StoreSelectionLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SubscriptionSyncCoroutine(
    val viewModel: SubscriptionViewModel,
    val selection: Int,
    completion: Continuation<Any?>?
) : i_2(2, completion), (Any?, Any?) -> Any? {

    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return SubscriptionSyncCoroutine(this.viewModel, this.selection, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Each invoke starts a fresh copy from create with the same viewModel and selection, so
        // label begins at 0.
        return (create(
            p1 as D_2,
            p2 as Continuation<Any?>
        ) as SubscriptionSyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            I5.a_2.A(result)
        } else {
            I5.a_2.A(result)
            val storage = this.viewModel.preferencesStorage
            // label is set to 1 before the call, so a resume after suspension goes straight to the
            // finishing branch instead of writing again.
            this.label = 1
            val dataStore = storage.dataStore
            if (F6.a_2.r(
                    dataStore,
                    StoreSelectionLambda(this.selection, null),
                    this
                ) == suspended
            ) {
                return suspended
            }
        }

        return Unit
    }
}
