// Stand-in for the app's translated text button in compiled form under the minifier's name R6.a5_2: a shows [label]
// (through the translator when one is given) and [text], pressed through onClick while enabled;
// [highlighted] only changes how it would look. p is another screen's section title (shows it).
package R6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

object a5_2 {
    /** The button (translator, label, text, enabled, click, highlighted; composer, changed bits, defaults). */
    @JvmStatic
    fun a(translator: app.dispatch2.Translator?, label: String?, text: String?, enabled: Boolean, onClick: Function0<*>?, highlighted: Boolean,
          composer: Composer?, changed: Int, defaults: Int) {
        Column {
            TextButton(onClick = { onClick?.invoke() }, enabled = enabled) { Text(label?.let { translator?.translate(it) ?: it }.orEmpty()) }
            if (text != null) Text(text)
        }
    }

    /** A section title of another screen: shows [title] (the column scope only places it). */
    @JvmStatic
    fun p(scope: o0.C_2, title: String, composer: Composer?, changed: Int) {
        Text(title)
    }

    /** l: a list screen of its state, back action and items (composer, changed bits, defaults): draws nothing here. */
    @JvmStatic fun l(state: gg.a_2?, onBack: Function0<Unit>?, items: List<*>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}

    /** a with the Compose version's translations (Dg.a_2) in place of a translator: the same button. */
    fun a(texts: translations.Translations?, label: String?, text: String?, enabled: Boolean, onClick: Function0<*>?, highlighted: Boolean,
          composer: Composer?, changed: Int, defaults: Int) {
        Column {
            TextButton(onClick = { onClick?.invoke() }, enabled = enabled) { Text(label?.let { texts?.get(it) ?: it }.orEmpty()) }
            if (text != null) Text(text)
        }
    }
}
