// Stand-in for Stripe PaymentSheet's selected-tab holder: index is the chosen tab.
package checkout

class IndexHolder {
    var index: Int = 0
}
