package app.payment.ui2

import app.ui.components.SheetHost
import com.stripe.android.paymentsheet.PaymentSheetActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects the sheet results of the activity's view model and passes each one to
 * [PaymentSheetResultCollector].
 */
class PaymentSheetCollectCoroutine(
    val activity: PaymentSheetActivity,
    val sheetHost: SheetHost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null results are dropped, so the collector only sees real ones. collect suspends until
        // the flow ends or the scope is cancelled.
        activity.viewModel.sheetResults.filterNotNull().collect(
            PaymentSheetResultCollector(activity, sheetHost)
        )
    }

}
