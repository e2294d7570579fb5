// Stand-in for Stripe PaymentSheet's payment option selection controller: stateOf gives its state, whose selectedIndex is the chosen option.
package checkout

class SelectionController {
    val state = State()

    class State {
        var selectedIndex: Int = -1
    }

    companion object {
        @JvmStatic fun stateOf(controller: SelectionController): State = controller.state
    }
}
