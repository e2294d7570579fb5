/*
 * A no-argument step that clears the taxi view model's scheduled date and time and returns Unit.
 */
package app.taxi.nav

/**
 * A step over the taxi route's view model, chosen by [kind] (the compiled form's shape): kind 2
 * forgets the date and time the ride was scheduled for. Written from its caller (RequestRideLambda):
 * the first commit lacks it.
 */
class TaxiViewModelLambda(val viewModel: TaxiViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // With this null, selectionState's scheduled label becomes null.
        viewModel.selectedPaymentMethod.value = null
        return Unit
    }
}
