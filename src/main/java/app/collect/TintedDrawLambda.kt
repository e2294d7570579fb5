/*
 * Acts as the drawWithCache block: once per cache pass it builds the handle bitmap and a tint
 * filter, then returns a content drawer that gets them with the callback and flag.
 */
package app.collect

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import drawing.HandleContentDrawer
import shared.createHandleBitmap

class TintedDrawLambda(
    private val tint: Color,
    private val bounds: () -> Unit,
    private val color: Boolean
) : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(p1: CacheDrawScope): DrawResult {
        // The bitmap's radius is half the available width.
        val image = p1.createHandleBitmap(p1.size.width / 2.0f)

        // SrcIn keeps the bitmap's alpha shape but paints every visible pixel in the tint color.
        val colorFilterFlag = BlendModeColorFilter(tint, BlendMode.SrcIn)

        return p1.onDrawWithContent(HandleContentDrawer(bounds, color, image, colorFilterFlag))
    }
}
