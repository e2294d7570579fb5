package localization

import androidx.compose.runtime.Composer
import translation.Translator

/** The texts a screen's compiled-form content looks up by key through its translator. */
object Translations {
    /** The text for [key] from [translator], else from the loaded language. */
    fun text(translator: Translator?, key: String, composer: Composer?): String = translator?.translate(key) ?: LocalizedStrings.localize(key)
}
