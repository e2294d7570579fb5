// Stand-in for Compose UI's Modifier.semantics under the name app.semantics.Semantics.semantics (modifier, merge descendants, properties).
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object Semantics {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
