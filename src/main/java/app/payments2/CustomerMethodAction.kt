/*
 * Turns a completed outcome into one customer analytics request. invoke unwraps the Outcome's
 * value, and run, which does not read that value, picks a customer event by kind. It builds the
 * request through ResourceProvider.createRequest from the handler's request factory, that event
 * and the source set, then passes it to the handler's logRequest. The branches differ only in the
 * event; the three null arguments and the trailing 60 are the same in each.
 */
package app.payments2

import app.core.Outcome
import app.functions.Function1
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.jvm.internal.Lambda

class CustomerMethodAction(
    val payments: IntentHandler,
    val sources: Set<String>,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * result is accepted but unused, so the request depends only on kind and the constructor
     * fields.
     */
    fun run(result: Any?) {
        // Kind 0 is attach, 1 delete source, 2 detach, 3 retrieve payment methods and 4 retrieve
        // customer; any other value, such as 5 or -1, falls through to set shipping info.
        when (kind) {
            0 -> {
                // The factory is read from the handler on each call rather than being captured
                // when this action is built.
                val factory = payments.requestFactory
                payments.logRequest(
                    ResourceProvider.createRequest(
                        factory,
                        PaymentAnalyticsEvent.CustomerAttachPaymentMethod,
                        sources,
                        null,
                        null,
                        null,
                        60
                    )
                )
            }

            1 -> {
                val factory = payments.requestFactory
                payments.logRequest(
                    ResourceProvider.createRequest(
                        factory,
                        PaymentAnalyticsEvent.CustomerDeleteSource,
                        sources,
                        null,
                        null,
                        null,
                        60
                    )
                )
            }

            2 -> {
                val factory = payments.requestFactory
                payments.logRequest(
                    ResourceProvider.createRequest(
                        factory,
                        PaymentAnalyticsEvent.CustomerDetachPaymentMethod,
                        sources,
                        null,
                        null,
                        null,
                        60
                    )
                )
            }

            3 -> payments.logRequest(
                ResourceProvider.createRequest(
                    payments.requestFactory,
                    PaymentAnalyticsEvent.CustomerRetrievePaymentMethods,
                    sources,
                    null,
                    null,
                    null,
                    60
                )
            )

            4 -> payments.logRequest(
                ResourceProvider.createRequest(
                    payments.requestFactory,
                    PaymentAnalyticsEvent.CustomerRetrieve,
                    sources,
                    null,
                    null,
                    null,
                    60
                )
            )

            else -> payments.logRequest(
                ResourceProvider.createRequest(
                    payments.requestFactory,
                    PaymentAnalyticsEvent.CustomerSetShippingInfo,
                    sources,
                    null,
                    null,
                    null,
                    60
                )
            )
        }
    }

    /**
     * An argument that is not an Outcome fails the cast with ClassCastException before any request
     * is built.
     */
    override fun invoke(p1: Any?) {
        run((p1 as Outcome).value)
    }
}
