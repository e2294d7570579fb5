/*
 * Holds one shared colour value that container backgrounds read.
 */
package graphics

import androidx.compose.ui.graphics.Color

/** The colours the list and sheet containers are drawn with. */
object Palette {
    val containerColor: Color = Color(0xFFF2F2F2)
}
