/*
 * Builds a CardsState by fetching cards and a label concurrently, merging the two outcomes so that
 * the first failure ends the run, then adding the API's feature flag, the card payment method
 * types and any client key error. It reads isProduction and createApi from the loader and reads
 * the account and settings from the session.
 */
package app.cards

import app.api.CardsApiImpl
import app.api.Environment
import app.errors.toErrorMessage
import app.selection.PaymentSelection
import app.selection.SavedSelection
import app.util.requireValidKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class CardPipelineStep(
    private val request: RentalRequest,
    private val loader: CardLoader,
    private val session: CardSession,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<CardsState> {
        val launched = scope.async { fetchCards() }
        val initial = scope.async { fetchLabel() }
        // The second request is only awaited once the cards have loaded.
        val combined = when (val cards = launched.await()) {
            is FetchSuccess -> when (val labelResult = initial.await()) {
                is FetchSuccess -> FetchSuccess(Pair(cards.value, labelResult.value))
                is FetchFailure -> FetchFailure(labelResult.info, labelResult.error)
            }
            is FetchFailure -> FetchFailure(cards.info, cards.error)
        }
        // Keeps only the card list from the merged pair and pairs it with a null selection.
        val mapped = when (combined) {
            is FetchSuccess -> FetchSuccess(Pair(combined.value.first, null as PaymentSelection?))
            is FetchFailure -> FetchFailure(combined.info, combined.error)
        }
        // On failure the method returns early, so no feature flag or key check is done.
        val loaded = when (mapped) {
            is FetchFailure -> return Result.failure(mapped.error)
            is FetchSuccess -> mapped.value
        }
        var cardList = loaded.first
        val selection = loaded.second
        if (selection != null) {
            val selected = (selection as? SavedSelection)?.paymentMethod
            // compareBy on a Boolean sorts false first, and sortedWith is stable, so [A, B, C]
            // with B selected becomes [B, A, C].
            cardList = cardList.sortedWith(compareBy { it != selected })
        }
        // No API is created when the request has the feature disabled.
        val featureEnabled = if (request.isEnabled) {
            val environment = if (loader.isProduction()) Environment.Production else Environment.Test
            (loader.createApi(environment) as CardsApiImpl).featureEnabled().first()
        } else {
            false
        }
        val account = session.account
        val settings = session.settings
        val paymentTypes = settings.paymentMethodTypes()
        // Only card payment method types are passed on.
        val allowed = setOfNotNull("card", null)
        val filtered = paymentTypes.filter { allowed.contains(it.code) }
        val clientKey = account.clientKey
        // An invalid key does not fail the load: its exception becomes an error message in the
        // state, and keyError is null when the key is valid.
        val keyError = runCatching {
            requireValidKey(clientKey)
            clientKey
        }.exceptionOrNull()?.toErrorMessage()
        return Result.success(CardsState(request, settings, cardList, filtered, featureEnabled, selection, keyError))
    }
}
