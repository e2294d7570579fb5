// Stand-in for the app's checkbox row in compiled form under the minifier's name R6.D0_2 (app.support2.UiComponentsKt.DrawCheckboxRow):
// c shows its label and description; pressing the label flips it. g is a text composable of another screen (shows its text).
package R6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object D0_2 {
    /** The row (modifier, label, checked, description, enabled, change; composer, changed bits, defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, label: String?, checked: Boolean, description: String?, enabled: Boolean, onCheckedChange: Function1<*, *>?,
          composer: Composer?, changed: Int, defaults: Int) {
        Column(modifier ?: Modifier) {
            TextButton(onClick = { (onCheckedChange as Function1<Boolean, Any?>?)?.invoke(!checked) }, enabled = enabled) { Text(label.orEmpty()) }
            if (description != null) Text(description)
        }
    }

    /** A text composable of another screen: shows [text]. */
    @JvmStatic fun g(text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = androidx.compose.material.Text(text)
}
