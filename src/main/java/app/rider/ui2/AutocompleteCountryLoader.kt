/*
 * Coroutine body that loads an address through c0_2.c, emits a non-null result to the view model's
 * K stream, then navigates to the autocomplete route for that address's country. label marks where
 * it suspended: 1 after the load and 2 after the emit. The address field holds the loaded value
 * across the emit's suspension, so the navigation step can read it after resuming.
 */
package app.rider.ui2

import app.payment.ui2.q0_2

class AutocompleteCountryLoader(
    val viewModel: c0_2,
    completion: Ed.f_2<Any?>?,
) : Gd.i_2(2, completion),
    Nd.e_2<Any?, Any?, Any?> {
    var address: a_2? = null

    var label = 0

    override fun create(value: Any?, completion: Ed.f_2<*>): Ed.f_2<Ad.x_2> =
        AutocompleteCountryLoader(viewModel, completion as Ed.f_2<Any?>) as Ed.f_2<Ad.x_2>

    override fun invoke(scope: Any?, continuation: Any?): Any? = (
        create(scope as Yd.D_2, continuation as Ed.f_2<*>) as AutocompleteCountryLoader
        ).invokeSuspend(Ad.x_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended: Any = Fd.a_2.COROUTINE_SUSPENDED
        val label = this.label
        val unit: Any = Ad.x_2.a
        val viewModel = this.viewModel
        var current: a_2? = null
        run resumed@{
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    current = this.address
                    I5.a_2.A(outcome)
                    return@resumed
                }
                I5.a_2.A(outcome)
            } else {
                I5.a_2.A(outcome)
                this.label = 1
                // If the load suspends, the later call arrives with label 1 and takes the loaded
                // value from result.
                outcome = c0_2.c(viewModel, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            current = outcome as a_2?
            val loadedAddress = current
            if (loadedAddress != null) {
                val addressFlow = viewModel.K
                // The address is stored before emitting because the local value is lost if emit
                // suspends; the label-2 branch reads it back from this field.
                this.address = loadedAddress
                this.label = 2
                if (addressFlow.emit(loadedAddress, this) === suspended) {
                    return suspended
                }
            }
        }
        // Opens autocomplete for the loaded address's country, if one is known.
        val loaded = current
        // Each step in the chain is null-checked: the address, its b, the country and the
        // controller, and any null skips navigation. Example: a country of DE gives the route
        // Autocomplete?country=DE.
        if (loaded != null) {
            val details: q0_2? = loaded.b
            if (details != null) {
                val country = details.b
                if (country != null) {
                    val navigator = viewModel.I
                    val link = "Autocomplete?country=".plus(country)
                    val navController = navigator.a
                    if (navController != null) {
                        P3.r_2.r(navController, link, null, 6)
                    }
                }
            }
        }
        return unit
    }
}
