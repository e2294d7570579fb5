/*
 * Restartable Function2 that replays StyledSurface with its captured colors, shape, enabled flag,
 * elevation and content slot.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.colors.SurfaceColors
import app.shapes.SurfaceShape
import app.surfaces.Surfaces

internal class LabelledContentLambda(
    private val colors: SurfaceColors,
    private val shape: SurfaceShape,
    private val enabled: Boolean,
    private val elevation: Float,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, updated: Int) {
        // Bit 0 of the captured mask is set, so the replayed call runs instead of skipping. The
        // content lambda is handed through unchanged as the surface's inner slot.
        val flags = updateChangedFlags(changed or 1)
        val contentValue = content
        Surfaces.StyledSurface(colors, shape, enabled, elevation, contentValue, composer, flags)
    }
}
