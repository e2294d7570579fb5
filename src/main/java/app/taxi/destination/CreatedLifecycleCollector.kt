/*
 * Runs a suspending block as a two-state machine driven by label. On first entry it passes the
 * lifecycle owner, Lifecycle.State.CREATED and a NavigateHomeRoute built from the view model to
 * kotlin.jvm.internal.k_2.s. On resumption it rethrows any failure through result.getOrThrow and
 * finishes with Unit.
 */
package app.taxi.destination

import androidx.lifecycle.Lifecycle

class CreatedLifecycleCollector(
    val lifecycle: androidx.lifecycle.LifecycleOwner,
    val viewModel: TaxiWhereToGoViewModel,
    completion: Ed.f_2<Any?>?
) : Gd.i_2(2, completion), (Any?, Any?) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Ed.f_2<*>): Ed.f_2<Unit> {
        return CreatedLifecycleCollector(lifecycle, viewModel, completion as Ed.f_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Ed.f_2<*>) as CreatedLifecycleCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = Fd.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            I5.a_2.A(result.getOrThrow())
        } else {
            I5.a_2.A(result.getOrThrow())
            val state = Lifecycle.State.CREATED
            val block = NavigateHomeRoute(viewModel, null)
            // label is set before the call, so a resume after suspension takes the label-1 branch
            // instead of starting the block again.
            this.label = 1
            if (kotlin.jvm.internal.k_2.s(lifecycle, state, block, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
