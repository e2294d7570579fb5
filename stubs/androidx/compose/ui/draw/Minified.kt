// Stand-in for Compose UI's drawing modifiers under the minifier's short names: inert.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun b(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun d(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun f(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun h(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun j(modifier: Modifier, vararg args: Any?): Modifier = modifier
}
