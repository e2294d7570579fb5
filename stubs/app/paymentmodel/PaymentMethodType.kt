// Stand-in for Stripe's PaymentMethod.Type under the name the payment action collector names it (app.paymentmodel): the
// method types its Stripe screens are opened for.
package app.paymentmodel

/**
 * Only Card is defined here, while Stripe's PaymentMethod.Type lists many more payment method
 * types.
 */
enum class PaymentMethodType { Card }
