package strings

import androidx.compose.runtime.Composer
import i18n.Localizer

/** The texts of the Compose version's alerts as their compiled-form content reads them. */
object LocalizedStrings {
    /** The text of [key] among [localizer]'s, kept while they stay the same ([rememberTranslation]). */
    @JvmStatic fun localizedString(localizer: Localizer, key: String, composer: Composer): String = rememberTranslation(localizer, key)
}
