/*
 * Picks a payment result, with the resolver's selection from the first two deferreds taking
 * priority.
 */
package app.resolve

import app.billing.DialogBuilder
import app.payment3.PaymentResult
import app.payment3.PaymentSelectionResult
import kotlinx.coroutines.Deferred

internal suspend fun resolveFirst(
    source: Resolver,
    first: Deferred<*>,
    second: Deferred<*>,
    third: Deferred<List<DialogBuilder>>,
): PaymentResult? {
    val resolved = source.resolveSelection(first, second)
    if (resolved != null) return resolved
    // Only reached when resolveSelection gave null; the list is awaited here, and an empty list
    // gives null.
    val fetched = third.await().firstOrNull() ?: return null
    return PaymentSelectionResult(fetched, null)
}
