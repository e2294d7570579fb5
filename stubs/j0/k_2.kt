// Stand-in for Compose foundation's ColumnScope weight in compiled form under the minifier's name j0.k_2: Y is weight(modifier, weight) in the scope.
package j0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object k_2 {
    @JvmStatic fun Y(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
