package app.payment2

import tormevan.rider.data.payment.PaymentIntentResponse
import tormevan.rider.data.user.User

/** The bank payments' service, as their steps name it. */
typealias PaymentViewModel = payservice.GooglePayService

/** The rider's full name, as a bank payment's billing details take it. */
val User.fullName: String get() = name

/** The payment intent's client secret (the answer's secret). */
val PaymentIntentResponse.clientSecret: String get() = secret
