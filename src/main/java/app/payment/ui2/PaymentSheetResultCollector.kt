package app.payment.ui2

import app.ui.components.SheetHost
import com.stripe.android.paymentsheet.PaymentSheetActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a single sheet result: hands it to the activity, hides the sheet host
 * and then finishes the activity.
 */
class PaymentSheetResultCollector(
    val activity: PaymentSheetActivity,
    val sheetHost: SheetHost
) : FlowCollector<SheetResult> {

    /**
     * This runs once per non-null result. The result is set first, then the sheet host is hidden,
     * then the activity finishes.
     */
    override suspend fun emit(value: SheetResult) {
        activity.setActivityResult(value)
        sheetHost.hide()
        activity.finish()
    }

}
