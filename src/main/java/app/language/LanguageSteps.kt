/*
 * Extension functions for the language flow. One changes the account's language, one fetches the
 * account again, and one reads the current app language as a one-element flow. One passes a
 * success step through unchanged.
 */
package app.language

import app.billing.BillingRepository
import app.settings.LocalizationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import tormevan.app.data.app.Language

/*
 * The language screen's calls that the first commit lacks, written from their callers
 * (ScreenActionFunction, LanguageStateCollector).
 */

/** The rider's account takes [code] as its language (PUT user, the other fields as they are). */
internal suspend fun BillingRepository.loadLanguage(code: String): Any {
    // Uses the cached user when there is one and fetches only when the cache is empty. The fields
    // sent back therefore come from whichever copy was used.
    val user = user.value ?: fetchUser()
    // Only the language changes. Email, name and marketing consent are sent back exactly as read.
    return userApi.updateUser(user.email, user.name, code, user.agreeMarketing)
}

/** The rider's account as the server now holds it. */
internal suspend fun BillingRepository.updateUser() = fetchUser()

/** The language the app's texts are in. */
fun LocalizationRepository.selectedCode(): Flow<Language> = flow { emit(Language(localizationApi.source.first().language, null)) }

/** A request's success step, as the request launcher takes one. */
internal fun successStep(block: suspend (Any?) -> Unit): suspend (Any?) -> Unit = block
