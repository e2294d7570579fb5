/*
 * Keeps the app's localized texts in a state flow that pairs the cached localizations from the DAO
 * with a refresh flow. The refresh flow resolves the language, fetches fresh texts through the
 * abstract fetchLocalization, and saves them along with their hash and language. Failed refreshes
 * repeat until one succeeds, and refreshes are skipped once the loaded flag is set. The scope,
 * settings store and DAO are lateinit and must be assigned before lazyFlow is first read.
 */
package app.settings

import app.config.BaseSettingsStore
import app.logging.LoggerFactory
import app.navigation.typecast.Dispatcher
import app.network.fetch.ResponseFetcher
import app.support2.createMainScope
import app.support2.delayFor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tormevan.core.data.app.LocalizationResponse
import java.util.Locale
import localization.LocalizedStrings as LocalizedTexts

abstract class LocalizationRepository : LocalizationSource {

    lateinit var scope: Dispatcher
    lateinit var localizationApi: BaseSettingsStore
    lateinit var localizationDao: CacheDao

    /**
     * This is set only after a successful refresh, so later collections of the refresh flow emit
     * and finish without fetching.
     */
    var loaded: Boolean = false

    val lazyFlow by lazy {
        combine(
            localizationDao.getLocalization(),
            flow {
                // The refresh flow emits first so that combine can build a state from the cache at
                // once. Otherwise it would wait until the network refresh finishes.
                emit(Unit)
                if (loaded) return@flow
                val language = resolveLanguage()
                // A null stored hash makes refreshLocalization insert the localizations rather
                // than replace them.
                val oldHash = localizationApi.source.first().localizationHash
                // Retry every five seconds until the localization has been refreshed
                while(!refreshLocalization(language, oldHash)) {
                    delayFor(5000L)
                }
                loaded = true
            }
        ) { localizations, _ -> LocalizationState(localizations) }
            .stateIn(
                scope = createMainScope(scope),
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = LocalizationState(emptyList()),
            )
    }

    /**
     * Returns the stored language if there is one. If it is empty, this picks a default, passes it
     * to notifyValueChanged and returns it. For example, a default locale language "de" becomes
     * "DE", while an empty or three-letter code gives "EN".
     */
    private suspend fun resolveLanguage(): String {
        val lang = localizationApi.source.first().language
        if (lang.isEmpty()) {
            // Falls back to the two-letter system language, or English
            var language = Locale.getDefault().language
            language = if (!language.isNullOrEmpty() && 2 == language.length) {
                // Locale.ROOT keeps the upper-casing the same on every device locale, including
                // Turkish, where the dotless-i rules would otherwise apply.
                language.uppercase(Locale.ROOT)
            } else {
                "EN"
            }
            localizationApi.notifyValueChanged(language)
            return language
        } else {
            return lang
        }
    }

    /**
     * Fetches one response, writes its localizations to the DAO, and then saves its hash and
     * language. Any exception is reported and returned as false, so the caller tries again.
     * Because the hash is saved after the DAO write, a failed write keeps the old hash.
     */
    suspend fun refreshLocalization(language: String, oldHash: String?): Boolean {
        try {

            val response = ResponseFetcher({
                fetchLocalization(language)
            }, scope).resultFlow.first() as LocalizationResponse

            val localizations = response.localizations()

            if (oldHash == null) {
                localizationDao.insertLocalization(localizations)
            } else {
                localizationDao.replaceLocalization(localizations)
            }

            localizationApi.saveLocalizationHash(response.localizationHash)

            localizationApi.notifyValueChanged(response.language)

            return true

        } catch (e: Exception) {
            LoggerFactory.instance.reportError()
            return false
        }
    }

    /**
     * Any exception thrown by subclass implementations is caught by refreshLocalization.
     */
    abstract suspend fun fetchLocalization(language: String): LocalizationResponse


    private val translationsState = kotlinx.coroutines.flow.MutableStateFlow(translations.Translations())

    /** The texts by key as the Compose version's screens read them (the loaded language's, through LocalizedStrings). */
    fun translations(): kotlinx.coroutines.flow.StateFlow<translations.Translations> = translationsState

    /** The texts by key as the Compose version's shared dialogs read them (LocalizedStrings, the loaded language's). */
    val localization: kotlinx.coroutines.flow.StateFlow<LocalizedTexts> = kotlinx.coroutines.flow.MutableStateFlow(LocalizedTexts)
}
