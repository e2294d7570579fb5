// Stand-in for Stripe's customer sheet view model (a payment service's): it takes view actions and does nothing with them; nothing is paid.
package com.stripe.android.customersheet

import androidx.lifecycle.ViewModel

class CustomerSheetViewModel : ViewModel() {
    fun handleViewAction(action: Any?) {}
    fun providePaymentMethodName(code: String?): String = code ?: ""
}
