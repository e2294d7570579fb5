// Stand-in for Compose UI's SemanticsPropertyReceiver under the minifier's name (t1.j_2): p sets a property.
package t1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsPropertyKey

interface j_2 : SemanticsPropertyReceiver {
    fun <T> p(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
}
