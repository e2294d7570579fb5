// Stand-in for Stripe's ConfirmPaymentIntentParams under the minifier's name T7.q_2: e is
// createWithPaymentMethodCreateParams (default-arguments form); the parameters are only held (a payment service).
package T7

class q_2 private constructor(val paymentMethodCreateParams: ab.j1_2, val clientSecret: String) {
    companion object {
        /**
         * Drops returnUrl and savePaymentMethod, which Stripe's params keep.
         */
        @JvmStatic
        fun e(params: ab.j1_2, clientSecret: String, returnUrl: String?, savePaymentMethod: Boolean?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
            q_2(params, clientSecret)
    }
}
