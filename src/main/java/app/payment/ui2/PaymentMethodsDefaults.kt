/*
 * Spacing constants for the payment methods row.
 */
package app.payment.ui2

/** The payment methods row's spacing, in dp: on both sides of the row, and between two cells. */
object PaymentMethodsDefaults {
    const val horizontalPadding = 20f
    const val itemSpacing = 12f
}
