// Stand-in for Stripe's PaymentSheet activity (a payment service's: it pays nothing): its view model's sheet results, and the result it hands back.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity
import app.payment.ui2.SheetResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class PaymentSheetActivity : ComponentActivity() {
    val viewModel = SheetViewModel()

    /** The result handed back to the sheet's caller (none until the sheet ends). */
    var activityResult: SheetResult? = null
        private set

    fun setActivityResult(result: SheetResult) {
        activityResult = result
    }

    /** The sheet's view model as the activity reads it: no result until a test's own call sets one. */
    class SheetViewModel {
        val sheetResults: StateFlow<SheetResult?> = MutableStateFlow(null)
    }
}
