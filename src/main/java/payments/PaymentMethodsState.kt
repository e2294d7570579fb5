/*
 * Models the payment list as a sealed two-state type, so a when over it needs only the loading
 * object and the loaded data class.
 */
package payments

import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/**
 * The payment methods list's state as the subscription screen's payment content reads it: loading,
 * or loaded with the rider's methods, the chosen one, the ways to add one and Stripe's setup (its
 * key, merchant, country and currency). Written from its caller (unnamed.SubscriptionScreenContent).
 */
sealed interface PaymentMethodsState

object PaymentMethodsLoading : PaymentMethodsState

/**
 * canAddPaymentMethod travels beside addPaymentMethods, so an empty add list and a false flag stay
 * separate facts; as a data class, equal fields give equal states.
 */
data class PaymentMethodsLoaded(
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
    val addPaymentMethods: List<AddPaymentMethod>,
    val publishableKey: String,
    val merchantId: String,
    val countryCode: String,
    val currencyCode: String,
    val canAddPaymentMethod: Boolean,
) : PaymentMethodsState
