/*
 * Awaits the pending flag, looks up the payment method for the form's location, and wraps it with
 * that flag and the condition's enabled state.
 */
package app.resolve

import app.payment.ui2.PaymentForm
import app.billing.FetchCondition
import app.payment3.PaymentMethodResult
import app.payment3.PaymentValidation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext

internal suspend fun validate(
    source: Resolver,
    form: PaymentForm,
    pending: Deferred<Boolean>,
    condition: FetchCondition,
): PaymentValidation? {
    // A failed or cancelled deferred throws here, before any lookup runs.
    val skipChecks = pending.await()
    val pm = source.paymentMethodFor.invoke(form.location)
    val canSkip = condition.isEnabled()
    val inner = PaymentMethodResult(pm, skipChecks, canSkip, null)
    // Runs inner as the block on pm's dispatcher and returns its result.
    return withContext(pm.dispatcher, inner)
}
