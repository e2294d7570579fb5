// Stand-in for Compose UI's LayoutNodeDrawScope under the minifier's name (o1.J_2): a() draws the content (nothing is drawn here).
package o1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface J_2 : ContentDrawScope {
    fun a() = drawContent()
}
