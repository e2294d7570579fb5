// Stand-in for Compose UI's layout functions under the minifier's short names, as compiled-form code calls them.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** modifierMaterializerOf, as the composable lambda that compiled-form code keeps it in. */
    @JvmStatic fun i(modifier: Modifier): P0.b_2 = P0.b_2(modifierMaterializerOf(modifier), false, 0)
    @JvmStatic fun g(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun h(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun j(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun k(modifier: Modifier, vararg args: Any?): Modifier = modifier
}
