// Stand-in for Stripe PaymentSheet's activity as its back handler reads it: viewModel() is the sheet's view model.
package sheet

import app.payment.form.PaymentSheetViewModel

interface SheetHost {
    fun viewModel(): PaymentSheetViewModel
}
