// Stand-in for Stripe's Bacs mandate confirmation view model (a payment service's): keeps the actions it is sent; a back action cancels the mandate, nothing is confirmed.
package bacs

import androidx.lifecycle.ViewModel

class MandateViewModel : ViewModel() {
    val actions = mutableListOf<Any>()
    var cancelled: Boolean = false
        private set

    fun handleAction(action: Any) {
        actions.add(action)
        if (action === MandateBackAction.instance) cancelled = true
    }
}
