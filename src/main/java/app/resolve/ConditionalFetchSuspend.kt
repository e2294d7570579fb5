/*
 * Returns false without checking the form when fetching is disabled; otherwise returns the
 * resolver's checkForm result.
 */
package app.resolve

import app.billing.FetchCondition
import app.payment.ui2.PaymentForm

internal suspend fun conditionalFetch(source: Resolver, form: PaymentForm, condition: FetchCondition): Any? {
    if (!condition.fetchEnabled) return false
    return source.checkForm(form)
}
