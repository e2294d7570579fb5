/*
 * Builds a one-off ResponseFetcher whose request sends the view model's renlaLorId, the
 * fieldValues map, and the chosen method's id and title. It uses the API's dispatcher and
 * FlowCollectCoroutine, imported here as ReloadLambda, for failures. Invoking it suspends until
 * the fetcher's first result and returns that result.
 */
package app.renlalor

import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.flow.first
import app.payment.FlowCollectCoroutine as ReloadLambda
import app.payment.SubmitPaymentLambda
import tormevan.rider.data.payment.CorporatePaymentMethod

// Submits the chosen payment method together with the entered field values.
internal class SavePaymentMethodCoroutine(
    private val viewModel: RenlaLorViewModel,
    private val method: CorporatePaymentMethod,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        ResponseFetcher(
            onRequest = SubmitPaymentLambda(
                api = viewModel.paymentApi,
                renlaLorId = viewModel.args.renlaLorId,
                fieldValues = viewModel.fieldValues,
                paymentMethodId = method.id,
                paymentMethodTitle = method.title,
                null,
            ),
            dispatcher = viewModel.paymentApi.dispatcher,
            onFailure = ReloadLambda(viewModel.paymentApi, null),
        ).resultFlow.first()
}
