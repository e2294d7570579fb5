/*
 * Restarts one of three overlay previews: each invoke recomputes the changed flags and calls the
 * preview chosen by kind.
 */
package preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.OverlayComponents

/** The restart lambda of the overlay previews: [kind] 12 the light one, 13 the loading one, 14 the surface one. */
class PreviewUpdate(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The low bit is forced on before updateChangedFlags, so changed 6 is passed as 7.
        val flags = updateChangedFlags(changed or 1)
        // Any kind other than 12 or 13 falls through to PreviewSurface.
        when (kind) {
            12 -> OverlayComponents.PreviewLight(composer, flags)
            13 -> OverlayComponents.PreviewLoading(composer, flags)
            else -> OverlayComponents.PreviewSurface(composer, flags)
        }
    }
}
