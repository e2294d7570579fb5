// Stand-in for Stripe customer sheet's view state (a payment service's) under the name customersheet.SheetViewState: the saved methods screen, nothing processing.
package customersheet

import model.PaymentMethod

open class SheetViewState(
    private val methods: List<PaymentMethod> = emptyList(),
    val screen: sheetscreens.SheetScreen = sheetscreens.SavedMethodsScreen(),
) {
    /**
     * Fixed false here; Stripe's view state takes these flags as constructor values.
     */
    fun isLiveMode(): Boolean = false
    fun isProcessing(): Boolean = false
    fun isEditing(): Boolean = false
    fun canRemoveLastPaymentMethod(): Boolean = false
    fun paymentMethods(): List<PaymentMethod> = methods
    fun cardBrandChoiceEligibility(): Any? = null
}
