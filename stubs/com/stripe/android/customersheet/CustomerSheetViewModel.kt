// Stand-in for Stripe's customer sheet view model (a payment service's): it takes view actions and does nothing with them; nothing is paid.
package com.stripe.android.customersheet

import androidx.lifecycle.ViewModel

class CustomerSheetViewModel : ViewModel() {
    fun handleViewAction(action: Any?) {}
    fun providePaymentMethodName(code: String?): String = code ?: ""

    /** The sheet's configuration, the screen shown now and the back stack of view states. */
    val config: Any? = null
    val currentScreen = Screen()
    val backStack = kotlinx.coroutines.flow.MutableStateFlow<Any?>(listOf<Any?>(sheetstate.SelectionState()))

    class Screen {
        val state: kotlinx.coroutines.flow.StateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow<Any?>(sheetstate.SelectionState())
    }
}
