// Stand-in for Compose Material's Divider in compiled form under the minifier's name (B2_2.c): a line, drawn by nothing.
package app.flow7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object B2_2 {
    /**
     * The body is empty and draws nothing, whereas Material's Divider draws a line of the given
     * colour and thickness.
     */
    @JvmStatic fun c(modifier: Modifier?, color: Long, thickness: Long, startIndent: Int, composer: Composer, changed: Int, defaults: Int) {}
}
