// Stand-in for Stripe's PrimaryButton.State under the minifier's name Hb.Q0_2: the state a payment sheet's primary button shows (O0_2 ready, P0_2 processing, N0_2 finished).
package Hb

abstract class Q0_2
