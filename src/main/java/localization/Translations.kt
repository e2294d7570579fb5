package localization

import androidx.compose.runtime.Composer
import translation.Translator

/** The texts a screen's compiled-form content looks up by key through its translator. */
object Translations {
    /** The text for [key] from [translator], else from the loaded language. */
    fun text(translator: Translator?, key: String, composer: Composer?): String = translator?.translate(key) ?: LocalizedStrings.localize(key)

    /** The text for [key] from a loaded table of [strings]. */
    fun text(strings: app.settings.StringResources, key: String, composer: Composer?): String = strings.getString(key)
}
