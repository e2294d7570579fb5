/*
 * Coroutine body that needs both a navigation controller and a current back stack entry. When both
 * exist, it collects a value taken from that entry's saved state into an unnamed.l_2 collector
 * built for the view model. label records progress: 0 means starting, 1 means resuming after
 * collection, and any other value throws IllegalStateException.
 */
package app.rider.ui2

class AddressDetailsCollector(
    val viewModel: c0_2,
    completion: Ed.f_2<Any?>?,
) : Gd.i_2(2, completion),
    Nd.e_2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Ed.f_2<*>): Ed.f_2<Ad.x_2> =
        AddressDetailsCollector(viewModel, completion as Ed.f_2<Any?>) as Ed.f_2<Ad.x_2>

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as Yd.D_2, continuation as Ed.f_2<*>) as AddressDetailsCollector).invokeSuspend(Ad.x_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Fd.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            I5.a_2.A(result)
        } else {
            I5.a_2.A(result)
            val viewModel = this.viewModel
            val navController = viewModel.I.a
            var addressDetails: Ab.N_2<*>? = null
            if (navController != null) {
                val entry = navController.g.y() as P3.n_2?
                if (entry != null) {
                    // Observes the "AddressDetails" entry of the current back stack entry's saved state.
                    addressDetails = kotlin.jvm.internal.D_2.j0(entry.b().c(null, "AddressDetails"))
                }
            }
            // If there is no controller or no entry, it returns Ad.x_2.a at once without
            // collecting. label is set to 1 before collect runs, so a resume after suspension goes
            // to the branch that finishes.
            if (addressDetails != null) {
                val collector = unnamed.l_2(14, viewModel)
                this.label = 1
                if (addressDetails.collect(collector, this) === suspended) {
                    return suspended
                }
            }
        }
        return Ad.x_2.a
    }
}
