/*
 * Returns whatever the given localizer's translate gives for the key.
 */
package text

import androidx.compose.runtime.Composer
import localization.Localizer

/** The texts of the loaded translations as the ride screen's composables read them (unnamed.RideComposableLambda). */
object LocalizedStrings {
    @Suppress("UNUSED_PARAMETER")
    fun localized(localizer: Localizer, key: String, composer: Composer): String = localizer.translate(key)
}
