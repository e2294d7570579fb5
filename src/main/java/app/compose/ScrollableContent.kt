/*
 * Captures the arguments of ScrollableContainer with its changed and defaults masks, so that
 * invoking it with a Composer re-runs that composable with the same zone tracker, visibility,
 * callbacks, styling and content.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import graphics.SurfaceShape
import kotlin.jvm.internal.Lambda

class ScrollableContent(
    val zoneTracker: ZoneTracker,
    val visible: Boolean,
    val onDismissRequest: Function1<*, *>,
    val shape: SurfaceShape,
    val elevation: Float,
    val containerColor: Long,
    val contentColor: Long,
    val modifier: Modifier,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Restarts the composable with the captured arguments
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set on the stored changed mask before updateChangedFlags, and the flags
        // argument passed in is not used.
        ScrollableContainerKt.ScrollableContainer(
            zoneTracker,
            visible,
            onDismissRequest,
            shape,
            elevation,
            containerColor,
            contentColor,
            modifier,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
