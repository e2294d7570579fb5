package app.resolve

import app.billing.DialogBuilder
import payment3.PaymentSelection
import payment3.PaymentMethod2
import kotlinx.coroutines.Deferred

// Moves the entry matching the selected payment method to the end of the list.
internal suspend fun removeMatch(
    first: Deferred<List<DialogBuilder>>,
    second: Deferred<PaymentSelection>,
): List<DialogBuilder> {
    val source = first.await()
    // Any selection other than PaymentMethod2 leaves the list unchanged.
    val method = second.await() as? PaymentMethod2 ?: return source
    val index = source.indexOfFirst { it.id == method.id }
    if (index == -1) return source
    val entry = source[index]
    // Subtracting removes only the first equal entry; e.g. [a,b,c] with b gives [a,c,b].
    return (source - entry) + listOf(entry)
}
