// Stand-in for Compose's TextRange factory under the minifier's name (R9.f_2): f(start, end).
package R9

import androidx.compose.ui.text.TextRange

object f_2 {
    @JvmStatic
    fun f(start: Int, end: Int): TextRange = TextRange(start, end)
}
