/*
 * Passes the key and composer to Translations.text, together with the translator held by the given
 * strings.
 */
package text

import androidx.compose.runtime.Composer
import localization.Strings
import localization.Translations

/** A screen's text by key from the texts it was handed. Written from its caller (unnamed.RentSheetLambda). */
object LocalizedText {
    fun translate(strings: Strings, key: String, composer: Composer): String = Translations.text(strings.translator, key, composer)
}
