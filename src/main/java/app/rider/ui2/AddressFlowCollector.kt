/*
 * Coroutine body that collects the view model's L stream into an app.collect.I_2 collector built
 * from the view model and callback. invoke returns COROUTINE_SUSPENDED whatever invokeSuspend
 * gives back. invokeSuspend returns COROUTINE_SUSPENDED after starting collection, whether or not
 * collect actually suspended.
 */
package app.rider.ui2

class AddressFlowCollector(
    val viewModel: c0_2,
    val callback: zd.a_2,
    completion: Ed.f_2<Any?>?,
) : Gd.i_2(2, completion),
    Nd.e_2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Ed.f_2<*>): Ed.f_2<Ad.x_2> =
        AddressFlowCollector(viewModel, callback, completion as Ed.f_2<Any?>) as Ed.f_2<Ad.x_2>

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (create(scope as Yd.D_2, continuation as Ed.f_2<*>) as AddressFlowCollector).invokeSuspend(Ad.x_2.a)
        return Fd.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Fd.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            I5.a_2.A(result)
            // Collecting this flow never completes normally.
            throw V2.N_2()
        }
        I5.a_2.A(result)
        val viewModel = this.viewModel
        val addressFlow = viewModel.L
        val collector = app.collect.I_2(7, viewModel, callback)
        // label is set before collecting so that a later resume reaches the branch that throws.
        this.label = 1
        addressFlow.collect(collector, this)
        return suspended
    }
}
