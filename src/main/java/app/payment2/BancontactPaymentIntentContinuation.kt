/*
 * Confirms a Bancontact payment intent for the signed-in user. `pay` reads the user through
 * `D_2.j0` and `D_2.k0` and builds `A0_2` from the user's email, full name and phone. It passes
 * that with `L0_2.Bancontact` to `j1_2`, hands the result and the intent's client secret to
 * `T7.q_2.e`, and sends the outcome, wrapped in `Result`, on the launcher's events. `invoke` just
 * delegates to `pay`.
 */
package app.payment2

import ab.A0_2
import ab.L0_2
import ab.j1_2
import app.payments.PaymentLauncher
import app.payments.Result
import kotlin.jvm.internal.D_2
import tormevan.rider.data.payment.PaymentIntentResponse
import tormevan.rider.data.user.User

class BancontactPaymentIntentContinuation(
    val paymentService: PaymentViewModel,
    val channel: PaymentLauncher,
) : suspend (PaymentIntentResponse) -> Unit {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(paymentService: PaymentViewModel, channel: PaymentLauncher, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(paymentService, channel)

    override suspend fun invoke(paymentIntent: PaymentIntentResponse) = pay(paymentIntent)
    suspend fun pay(paymentIntent: PaymentIntentResponse) {
        val flowable = paymentService.userRepository.user
        val single = D_2.j0(flowable)
        // The cast needs the value read to be a `User`; any other value throws
        // `ClassCastException` before anything is sent.
        val user = D_2.k0(single) as User
        val fullName = user.fullName
        val userDetails = A0_2(null, user.email, fullName, user.phone, 1)
        val confirmIntent = T7.q_2.e(
            j1_2(L0_2.Bancontact, null, null, null, null, null, null, userDetails, null, 212990),
            paymentIntent.clientSecret,
            null,
            null,
            252,
        )
        channel.events.send(Result(confirmIntent))
    }
}
