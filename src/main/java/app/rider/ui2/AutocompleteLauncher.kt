/*
 * When invoked, starts an AutocompleteCountryLoader for the receiver view model through W5_2.i,
 * using Yd.E_2.Z1 of that view model, and returns without waiting.
 */
package app.rider.ui2

import R6.W5_2

class AutocompleteLauncher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : kotlin.jvm.internal.i_2(arity, receiver, owner, name, signature, flags),
    Nd.a_2<Any?> {
    override fun invoke(): Any? {
        val viewModel = receiver as c0_2
        W5_2.i(Yd.E_2.Z1(viewModel), null, 0, AutocompleteCountryLoader(viewModel, null), 3)
        return Ad.x_2.a
    }
}
