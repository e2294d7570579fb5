/*
 * Maps a kind to one payment or setup intent analytics action, run after an Outcome arrives. Kinds
 * 0 to 2 log a bare event through logEvent. Kinds 3 to 5, and every other value, build a request
 * with createRequest from the handler's factory and the event, with no sources or ids, and pass it
 * to logRequest.
 */
package app.payments2

import app.core.Outcome
import app.functions.Function1
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.jvm.internal.Lambda

class PaymentIntentAction(
    val payments: IntentHandler,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    fun run(result: Any?) {
        // The outcome value in result is never consulted, and any kind outside 0 to 5 logs the
        // 3DS2 start request.
        when (kind) {
            0 -> payments.logEvent(PaymentAnalyticsEvent.PaymentIntentCancelSource)
            1 -> payments.logEvent(PaymentAnalyticsEvent.SetupIntentCancelSource)
            2 -> payments.logEvent(PaymentAnalyticsEvent.FpxBankStatusesRetrieve)
            3 -> payments.logRequest(
                ResourceProvider.createRequest(
                    payments.requestFactory,
                    PaymentAnalyticsEvent.PaymentIntentRefresh,
                    null,
                    null,
                    null,
                    null,
                    62
                )
            )

            4 -> payments.logRequest(
                ResourceProvider.createRequest(
                    payments.requestFactory,
                    PaymentAnalyticsEvent.PaymentIntentRetrieve,
                    null,
                    null,
                    null,
                    null,
                    62
                )
            )

            5 -> payments.logRequest(
                ResourceProvider.createRequest(
                    payments.requestFactory,
                    PaymentAnalyticsEvent.SetupIntentRetrieve,
                    null,
                    null,
                    null,
                    null,
                    62
                )
            )

            else -> payments.logRequest(
                ResourceProvider.createRequest(
                    payments.requestFactory,
                    PaymentAnalyticsEvent.Auth3ds2Start,
                    null,
                    null,
                    null,
                    null,
                    62
                )
            )
        }
    }

    /**
     * Non-Outcome arguments fail the cast before anything is logged.
     */
    override fun invoke(p1: Any?) {
        run((p1 as Outcome).value)
    }
}
