/*
 * Fetches the language list through the app repository and remembers the last successful answer.
 * LanguagesSource and CurrentLanguageSource expose those two reads as suspend functions.
 */
package app.resources

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import tormevan.app.data.app.Language
import tormevan.app.data.app.RiderAppRepository

/**
 * The app's languages as the Compose version's language screen reads them (written from its
 * caller, LanguageSelectViewModel): fetched through this version's app repository (GET
 * app/languages) on [dispatcher], the list last fetched kept.
 */
class LanguageRepository(private val repository: RiderAppRepository, val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * Written only by languages(); the volatile field lets other threads see the latest list.
     */
    @Volatile var cached: List<Language>? = null
        private set

    /**
     * The cache is set only after fetchLanguages returns, so a fetch that throws keeps the
     * previous list.
     */
    suspend fun languages(): List<Language> = repository.fetchLanguages().also { cached = it }
}

/** The languages on offer, from the server. */
class LanguagesSource(private val repository: LanguageRepository, continuation: kotlin.coroutines.Continuation<*>?) : suspend () -> List<Language> {
    override suspend fun invoke(): List<Language> = repository.languages()
}

/** The languages last fetched, null before the first fetch. */
class CurrentLanguageSource(private val repository: LanguageRepository, continuation: kotlin.coroutines.Continuation<*>?) : suspend () -> List<Language>? {
    /**
     * Makes no request: null until languages() has succeeded once.
     */
    override suspend fun invoke(): List<Language>? = repository.cached
}
