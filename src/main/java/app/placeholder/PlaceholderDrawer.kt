/*
 * Draws one frame of the crossfade: first the content, then the outline. Depending on its alpha,
 * each is skipped, composited through an alpha layer or drawn directly. The outline built in each
 * frame is stored in outlineState, together with the size and layout direction, for the next
 * frame.
 */
package app.placeholder

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.LayoutDirection
import app.support2.drawOutline

internal class PlaceholderDrawer(
    private val paint: Paint,
    private val outlineState: Ref<Outline>,
    private val contentScale: Shape,
    private val color: Long,
    private val shape: RentalRequest?,
    private val lastDensity: Ref<LayoutDirection>,
    private val lastSize: Ref<Size>,
    private val contentAlpha: State<Float>,
    private val outlineAlpha: State<Float>,
    private val cornerRadiusC: State<Float>,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // Between 0.01 and 0.99 the content is drawn into an offscreen layer, so it fades as one
        // image; for example, 0.5 draws it at half opacity. Below 0.01 it is not drawn at all.
        if (0.01f <= contentAlpha.value && contentAlpha.value <= 0.99f) {
            paint.alpha = contentAlpha.value
            val c = scope.drawContext.canvas
            c.saveLayer(scope.drawContext.size.toRect(), paint)
            scope.drawContent()
            c.restore()
        } else if (contentAlpha.value >= 0.99f) {
            scope.drawContent()
        }

        // The same Paint serves both layers, so its alpha is set again here before the outline
        // layer is saved.
        if (0.01f <= outlineAlpha.value && outlineAlpha.value <= 0.99f) {
            paint.alpha = outlineAlpha.value
            val c = scope.drawContext.canvas
            c.saveLayer(scope.drawContext.size.toRect(), paint)
            // The stored outline, layout direction and size are passed in, and the returned
            // outline replaces the stored one.
            outlineState.value = drawOutline(scope, contentScale, color, shape, cornerRadiusC.value, outlineState.value, lastDensity.value, lastSize.value)
            c.restore()
        } else if (outlineAlpha.value >= 0.99f) {
            outlineState.value = drawOutline(scope, contentScale, color, shape, cornerRadiusC.value, outlineState.value, lastDensity.value, lastSize.value)
        }

        // Recorded after drawing, so the next frame's drawOutline call sees this frame's size and
        // direction.
        lastSize.value = scope.drawContext.size
        lastDensity.value = scope.layoutDirection
    }
}
