/*
 * Logs one of two customer-source analytics requests once an Outcome arrives. invoke unwraps the
 * outcome, and run picks add-source for kind 0 or set-default-source for any other kind. It then
 * builds the request from the handler's factory, the source set and the source id, and hands it to
 * logRequest.
 */
package app.payments2

import app.core.Outcome
import app.functions.Function1
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.jvm.internal.Lambda

class CustomerSourceAction(
    val payments: IntentHandler,
    val sources: Set<String>,
    val sourceId: String?,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    fun run(result: Any?) {
        when (kind) {
            0 -> {
                val factory = payments.requestFactory
                payments.logRequest(
                    ResourceProvider.createRequest(
                        factory,
                        PaymentAnalyticsEvent.CustomerAddSource,
                        sources,
                        sourceId,
                        null,
                        null,
                        56
                    )
                )
            }
            else -> {
                val factory = payments.requestFactory
                val event = PaymentAnalyticsEvent.CustomerSetDefaultSource
                // sourceId may be null and is passed on as is; the trailing 56 matches the
                // add-source branch.
                val source = sourceId
                payments.logRequest(
                    ResourceProvider.createRequest(
                        factory,
                        event,
                        sources,
                        source,
                        null,
                        null,
                        56
                    )
                )
            }
        }
    }

    override fun invoke(p1: Any?) {
        run((p1 as Outcome).value)
    }
}
