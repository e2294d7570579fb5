// Stand-in for a text tab composable under the facade common.TextTabs (label, onClick, selected, modifier; composer,
// changed, defaults): the label shows as a control that presses onClick.
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextTabs {
    @JvmStatic fun tab(label: String, onClick: Function0<*>, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.material.TextButton({ onClick() }, modifier) { androidx.compose.material.Text(label) }
    }
}
