/*
 * Only type aliases: the error package reuses the success package's dialog base and arguments.
 */
package paymenterror

/** The payment result dialogs' base under the name the error dialog imports. */
typealias ContentDialog = paymentsuccess.ContentDialog

typealias PaymentDialogArgs = paymentsuccess.PaymentDialogArgs
