/*
 * Loads dialog entries for the form's location through the resolver.
 */
package app.resolve

import app.payment.ui2.PaymentForm
import app.billing.DialogBuilder
import app.payment.ui2.PaymentAccount

internal suspend fun loadList(source: Resolver, form: PaymentForm, account: PaymentAccount): List<DialogBuilder> {
    // A form with no location yields an empty list and never reaches the resolver.
    val location = form.location ?: return emptyList()
    return source.loadForLocation(account, location)
}
