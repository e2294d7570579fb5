// Stand-in for Compose UI's layout functions under the minifier's short names, as compiled-form code calls them.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** modifierMaterializerOf. */
    @JvmStatic fun i(modifier: Modifier) = modifierMaterializerOf(modifier)
    @JvmStatic fun g(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun h(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun j(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun k(modifier: Modifier, vararg args: Any?): Modifier = modifier
}
