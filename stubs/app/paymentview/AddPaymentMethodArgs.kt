// Stand-in for Stripe's AddPaymentMethodActivityStarter.Args under the name app.paymentview.AddPaymentMethodArgs: the
// arguments Stripe's add-card screen is opened with, only held.
package app.paymentview

import app.paymentmodel.PaymentMethodType
import java.io.Serializable

/**
 * These arguments are Serializable here, while Stripe's Args class is Parcelable.
 */
class AddPaymentMethodArgs(
    val billingAddressFields: Int,
    val shouldAttachToCustomer: Boolean,
    val isPaymentSessionActive: Boolean,
    val paymentMethodType: PaymentMethodType,
    val paymentConfiguration: Any?,
    val addPaymentMethodFooterLayoutId: Int,
    val windowFlags: Int?,
) : Serializable
