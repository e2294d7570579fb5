/*
 * Lists the three ways to pay; their ordinals follow declaration order, 0 to 2.
 */
package provider

/** How the wallet is paid, as its screen tells it from the wallet's provider: Stripe, cash (no provider) or the web payment page. Written from its caller. */
enum class PaymentProvider {
    Stripe,
    Cash,
    Web,
}
