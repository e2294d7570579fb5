package app.ui.painter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

/**
 * Sets a shadow on the graphics layer: its elevation scaled by the layer's density,
 * the passed [shape], whether to [clip] to it, and the shadow colors.
 */
internal class GraphicsLayerBlock(
    private val scale: Float,
    private val shape: Shape,
    private val clip: Boolean,
    private val ambientShadowColor: Color,
    private val spotShadowColor: Color,
) : (GraphicsLayerScope) -> Unit {
    /**
     * Every call overwrites the elevation, shape, clip and both shadow colors.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        // Elevation is scale times density, in pixels; for example, scale 4 at density 2.5 gives
        // 10.
        scope.shadowElevation = scope.density * scale
        scope.shape = shape
        scope.clip = clip
        scope.ambientShadowColor = ambientShadowColor
        scope.spotShadowColor = spotShadowColor
    }
}
