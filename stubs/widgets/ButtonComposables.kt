// Stand-in for Stripe UI's primary button label under the name widgets.ButtonComposables: it shows the label.
package widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

object ButtonComposables {
    @JvmStatic fun label(text: String, enabled: Boolean, composer: Composer, changed: Int) = Text(text)
}
