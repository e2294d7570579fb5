// Stand-in for Stripe's address element activity: c(activity) is its view model (the synthetic accessor compiled-form content calls).
package com.stripe.android.paymentsheet.addresselement

import androidx.activity.ComponentActivity

open class AddressElementActivity : ComponentActivity() {
    private val viewModel = AddressElementViewModel()

    /** The element's Stripe view model (rb.l_2), made when first read, as compiled-form code reads it (c.getValue()). */
    @JvmField val c: LazyViewModel = LazyViewModel()

    class LazyViewModel {
        private val value: rb.l_2 by lazy { rb.l_2() }
        fun getValue(): Any? = value
    }

    companion object {
        @JvmStatic fun c(activity: AddressElementActivity): AddressElementViewModel = activity.viewModel
    }
}

/** Stripe's address element view model: C is its navigator. */
class AddressElementViewModel {
    @JvmField val C: rb.i_2 = rb.i_2()
}
