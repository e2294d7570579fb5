// Stand-in for Stripe PaymentSheet's sheet actions: a payment option selected, or confirmed (value is the option's code).
package sheet

open class SheetAction

class SelectionAction(val value: Any?) : SheetAction()

class ConfirmationAction(val value: Any?) : SheetAction()
