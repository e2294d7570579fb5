// The texts as the Compose version's screens collect them (ComposeScreensKt2: `localizationRepository.translations()` handed to a StringResources parameter): hands on to the repository's strings.
package app.support2

import app.resources.PaymentRepository
import app.settings.StringResources
import kotlinx.coroutines.flow.StateFlow
import tormevan.app.data.app.RiderSettings

/**
 * Exposes the repository's strings as a StateFlow that screens collect into their StringResources
 * parameters.
 */
class ScreenTexts(private val repository: PaymentRepository) {
    /**
     * Returns observeStrings' flow directly, with no caching or mapping here.
     */
    fun translations(): StateFlow<StringResources> = repository.observeStrings()
}

/** Whether the rating screen offers tips: this version's settings name no such switch, so none. */
val RiderSettings.tipsEnabled: Boolean get() = false
