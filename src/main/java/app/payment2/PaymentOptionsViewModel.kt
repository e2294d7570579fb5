package app.payment2

import androidx.lifecycle.ViewModel
import app.payment.PaymentApi

/**
 * The Compose version's payment options (the wallet's top-up options and what a card costs to
 * save): only the payment repository that its load step (LoadPaymentOptionsContinuation) reads.
 */
class PaymentOptionsViewModel(val service: PaymentApi) : ViewModel()
