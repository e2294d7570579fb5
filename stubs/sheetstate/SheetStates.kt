// Stand-in for Stripe customer sheet's view states under the names sheetstate.* (a payment service's): a view state, and the
// select-payment-method state whose copy can mark it processing.
package sheetstate

open class ViewState {
    /** Whether this state is the one the sheet's configuration starts with. */
    open fun matches(config: Any?): Boolean = false
}

class SelectionState(val isProcessing: Boolean = false) : ViewState() {
    companion object {
        /** The compiled copy with defaults: the state with its processing flag as given. */
        @JvmStatic fun copyWithDefaults(state: SelectionState, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, b6: Boolean, b7: Boolean, a8: Any?, a9: Any?,
                                        b10: Boolean, a11: Any?, a12: Any?, b13: Boolean, isProcessing: Boolean, a15: Any?, mask: Int): SelectionState =
            SelectionState(isProcessing)
    }
}
