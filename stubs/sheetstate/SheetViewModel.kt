// Stripe PaymentSheet's view model under the merged lambda's name: the same stand-in as app.payment.form.PaymentSheetViewModel.
package sheetstate

typealias SheetViewModel = app.payment.form.PaymentSheetViewModel
