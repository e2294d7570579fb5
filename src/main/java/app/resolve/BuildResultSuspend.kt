/*
 * Asks the resolver for a result only when the fetch condition is enabled and none of the form's
 * four status states equals 3; otherwise it returns null without calling createResult.
 */
package app.resolve

import app.billing.FetchCondition
import app.payment.ui2.PaymentForm
import app.payment.ui2.PaymentAccount

internal suspend fun buildResult(
    source: Resolver,
    condition: FetchCondition,
    form: PaymentForm,
    account: PaymentAccount,
    extra: String,
): Any? {
    if (!condition.isEnabled()) return null
    val status = form.status
    if (status.firstState == 3 || status.secondState == 3 || status.thirdState == 3 || status.fourthState == 3) return null

    val details = condition.details
    // Null details fall back to false for both flags and an empty top-up map.
    val showAppleApp = details?.showAppleApp ?: false
    val warning = details?.warning ?: false
    val topUp = details?.topUp ?: emptyMap()
    return source.createResult(form, account, extra, showAppleApp, warning, topUp)
}
