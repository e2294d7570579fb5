// Stand-in for Compose foundation's ClickableText under the minifier's name: a shows the annotated text.
package w0

import androidx.compose.runtime.Composer

object g_2 {
    @JvmStatic fun a(text: v1.e_2?, links: List<*>?, composer: Composer, changed: Int) {
        // Links are ignored and presses do nothing here; ClickableText reports each press's
        // offset.
        if (text != null) androidx.compose.material.Text(text.a)
    }
}
