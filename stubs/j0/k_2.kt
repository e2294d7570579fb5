// Stand-in for Compose foundation's ColumnScope weight in compiled form under the minifier's name j0.k_2: Y is weight(modifier, weight) in the scope.
package j0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object k_2 {
    @JvmStatic fun Y(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    /** A remembered "clear the field" press in compiled form (kind 14): [onValueChange] gets an empty value. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun B(onValueChange: Function1<*, *>, kind: Int, composer: androidx.compose.runtime.Composer): () -> Unit = {
        (onValueChange as (Any?) -> Any?).invoke(B1.E_2("", androidx.compose.ui.text.TextRange.Zero, 0))
    }
}
