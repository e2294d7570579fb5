// Stand-in for Compose UI's focus modifiers under the minifier's short names: nothing takes focus here.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun k(modifier: Modifier, vararg args: Any?): Modifier = modifier
    @JvmStatic fun v(modifier: Modifier, vararg args: Any?): Modifier = modifier
}
