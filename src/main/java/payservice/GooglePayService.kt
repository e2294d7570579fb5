package payservice

import app.billing.BillingRepository
import app.flow5.BookingDialogs
import app.payment.PaymentService

/**
 * The payment method screen's bank payments (Bancontact, iDEAL, Google Pay through Stripe): opens
 * their payment intents through [paymentApi] for the signed-in rider ([userRepository]); their
 * requests run through [scope], which shows whether one runs and what failed.
 */
class GooglePayService(
    val paymentApi: PaymentService,
    val userRepository: BillingRepository,
    @JvmField val scope: BookingDialogs,
)
