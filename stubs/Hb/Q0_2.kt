// Stand-in for Stripe's PrimaryButton.State under the minifier's name Hb.Q0_2: the state a payment sheet's primary or Google Pay button shows (O0_2 ready, P0_2 processing, N0_2 finished); a() is the press the sharing part's za.y_2 hands it, which a state does nothing with.
package Hb

abstract class Q0_2 {
    open fun a() {}
}
