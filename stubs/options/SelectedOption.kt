// Stand-in for Stripe PaymentSheet's selected payment option: its details' display name.
package options

class SelectedOption(val details: Details?) {
    class Details(val displayName: String?)
}
