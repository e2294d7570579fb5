// Stand-in for Stripe's customer sheet activity (a payment service's): it holds its view model (h).
package com.stripe.android.customersheet

class CustomerSheetActivity : androidx.activity.ComponentActivity() {
    private val viewModel = CustomerSheetViewModel()
    fun h(): CustomerSheetViewModel = viewModel
    companion object {
        @JvmField val e: Int = 0
    }
}
