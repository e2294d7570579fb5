// Stand-in for Stripe PaymentSheet's payment options view model, as the sheet's body reads its selection.
package options

interface OptionsViewModel {
    val state: State?

    class State(val selection: Any?)
}
