// Stand-in for the Compose version's sheet header in compiled form under the minifier's name Pg.L1_2: a title with a back
// button (labelled "back"); a and b take the arguments as the composables do (b: modifier, title, subtitle, back action,
// whether it closes rather than goes back, an action, then composer, changed bits and defaults).
package Pg

import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

object L1_2 {
    @JvmStatic fun a(title: String?, onBack: Function0<*>?, composer: Composer, changed: Int) = header(title, onBack)

    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier?, title: String?, subtitle: String?, onBack: Function0<*>?, close: Boolean, action: Any?,
                     composer: Composer, changed: Int, defaults: Int) {
        header(title, onBack)
        if (subtitle != null) Text(subtitle)
    }

    private fun header(title: String?, onBack: Function0<*>?) {
        if (onBack != null) IconButton(onClick = { onBack.invoke() }) { androidx.compose.material.Text("back") }
        if (title != null) Text(title)
    }
}
