package app.resources

import app.settings.LocalizationRepository
import app.settings.LocalizationState
import app.settings.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import tormevan.core.data.app.LocalizationResponse

/**
 * The app's main repository over [api] (ServiceFactory case 15, the repository binding); as a
 * localization repository it loads the translations through [api].
 */
class PaymentRepository(val api: ResourcesApi) : LocalizationRepository() {

    override suspend fun fetchLocalization(language: String): LocalizationResponse =
        api.getLocalization(language)

    /** The texts as loaded (the stored translations over the app's defaults), each time they change. */
    fun observe(): Flow<StringResources> = lazyFlow.map(::stringsOf)

    /** The texts as they are now (see [observe]). */
    fun stringsState(): StateFlow<StringResources> = MutableStateFlow(stringsOf(lazyFlow.value))

    private fun stringsOf(state: LocalizationState): StringResources =
        StringResources(LocalizedStrings.stringBundle.strings + state.items.associate { it.key to it.value })
}
