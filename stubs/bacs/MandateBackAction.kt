// Stand-in for Stripe's Bacs mandate "back pressed" action.
package bacs

class MandateBackAction private constructor() {
    companion object {
        @JvmField val instance = MandateBackAction()
    }
}
