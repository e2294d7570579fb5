/*
 * Confirms an iDEAL payment intent for the signed-in user and the bank given at construction.
 * `pay` reads the user through `D_2.j0` and `D_2.k0` and builds `A0_2` from the email, full name
 * and phone. It wraps `bank` with `a1_2` and passes both to `j1_2` along with `L0_2.Ideal`.
 * `T7.q_2.e` then combines that with the intent's client secret, and the outcome goes out as a
 * `Result` on the launcher's events.
 */
package app.payment2

import ab.A0_2
import ab.L0_2
import ab.a1_2
import ab.j1_2
import app.payments.PaymentLauncher
import app.payments.Result
import kotlin.jvm.internal.D_2
import tormevan.rider.data.payment.PaymentIntentResponse
import tormevan.rider.data.user.User

class IdealPaymentIntentContinuation(
    val paymentService: PaymentViewModel,
    val channel: PaymentLauncher,
    val bank: String,
) : suspend (PaymentIntentResponse) -> Unit {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(paymentService: PaymentViewModel, channel: PaymentLauncher, bank: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(paymentService, channel, bank)

    override suspend fun invoke(paymentIntent: PaymentIntentResponse) = pay(paymentIntent)
    suspend fun pay(paymentIntent: PaymentIntentResponse) {
        val flowable = paymentService.userRepository.user
        val single = D_2.j0(flowable)
        // The cast needs a `User` here, or a `ClassCastException` ends `pay` before anything is
        // sent.
        val user = D_2.k0(single) as User
        val fullName = user.fullName
        val userDetails = A0_2(null, user.email, fullName, user.phone, 1)
        val idealBank = a1_2(bank)
        val confirmIntent = j1_2(L0_2.Ideal, null, idealBank, null, null, null, null, userDetails, null, 212986)
        val confirmIntentResult = confirmIntent
        val result = T7.q_2.e(confirmIntentResult, paymentIntent.clientSecret, null, null, 252)
        channel.events.send(Result(result))
    }
}
