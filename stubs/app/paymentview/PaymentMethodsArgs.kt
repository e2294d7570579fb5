// Stand-in for Stripe's PaymentMethodsActivityStarter.Args under the name app.paymentview.PaymentMethodsArgs: the arguments
// Stripe's saved payment methods screen is opened with, only held.
package app.paymentview

import app.paymentmodel.PaymentMethodType
import java.io.Serializable

/**
 * These arguments are Serializable here, while Stripe's PaymentMethodsActivityStarter.Args is
 * Parcelable.
 */
class PaymentMethodsArgs(
    val initialPaymentMethodId: String?,
    val paymentMethodsFooterLayoutId: Int,
    val addPaymentMethodFooterLayoutId: Int,
    val isPaymentSessionActive: Boolean,
    val paymentMethodTypes: List<PaymentMethodType>,
    val paymentConfiguration: Any?,
    val windowFlags: Int?,
    val billingAddressFields: Int,
    val shouldShowGooglePay: Boolean,
    val useGooglePay: Boolean,
    val canDeletePaymentMethods: Boolean,
) : Serializable
