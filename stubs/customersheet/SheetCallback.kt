// Stand-in for Stripe customer sheet's merged callbacks under the name customersheet.SheetCallback: kind 0 hands a view action to the
// view model, kind 1 asks it for a payment method's display name.
package customersheet

import com.stripe.android.customersheet.CustomerSheetViewModel

class SheetCallback(val kind: Int, val viewModel: CustomerSheetViewModel) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (kind == 1) viewModel.providePaymentMethodName(value as String?) else viewModel.handleViewAction(value)
}
