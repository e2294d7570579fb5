/*
 * Loads translations through api and turns the stored ones into StringResources layered over the
 * built-in defaults. observe is the mapping; strings shares it as one StateFlow, and all four
 * accessor methods return that StateFlow. settingsFlow is separate: each collection makes one
 * settings request, with no app version sent.
 */
package app.resources

import app.settings.LocalizationRepository
import app.settings.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flow
import android.os.Build
import tormevan.app.data.app.RiderSettings
import app.support2.createMainScope
import tormevan.core.data.app.LocalizationResponse

/**
 * The app's main repository over [api] (ServiceFactory case 15, the repository binding); as a
 * localization repository it loads the translations through [api].
 */
class PaymentRepository(val api: ResourcesApi) : LocalizationRepository() {

    /**
     * The LocalizationRepository base calls this with the language to load.
     */
    override suspend fun fetchLocalization(language: String): LocalizationResponse =
        api.getLocalization(language)

    /** The texts as loaded (the stored translations over the app's defaults), each time they change. */
    fun observe(): Flow<StringResources> = lazyFlow.map { state ->
        StringResources(LocalizedStrings.stringBundle.strings + state.items.associate { it.key to it.value })
    }

    /**
     * Lazy, so the shared state is built on first read and every caller gets the same StateFlow.
     */
    private val strings by lazy {
        // Map plus lets stored keys win: defaults with "ok" to "OK" and a stored "ok" to "Fine"
        // give "Fine". WhileSubscribed(5000) keeps the upstream running five seconds after the
        // last collector leaves. Until the first mapped value arrives, the defaults alone are
        // shown.
        observe().stateIn(createMainScope(scope), SharingStarted.WhileSubscribed(5000), StringResources(LocalizedStrings.stringBundle.strings))
    }

    /** [observe] as a state (the app's defaults until the stored texts are read), as the Compose screens collect it. */
    fun observeStrings(): StateFlow<StringResources> = strings

    /** The same state under the name the end-ride photo's callbacks read it by. */
    fun stringsState(): StateFlow<StringResources> = strings

    /** The current texts (the Compose version's level clicks read them). */
    fun current(): StateFlow<StringResources> = strings

    /** The same state under the name the subscriptions screen (app.subscription.ui) reads it by. */
    fun strings(): StateFlow<StringResources> = strings

    /** The rider app's settings for this platform and OS, fetched through [api] when collected, as the profile's steps (app.cache.CodeInputDispatcher) read them. */
    fun settingsFlow(): Flow<RiderSettings> = flow { emit(api.getSettings("ANDROID", Build.VERSION.RELEASE, null)) }
}
