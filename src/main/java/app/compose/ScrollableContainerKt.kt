/*
 * Draws a sheet only while it is meant to be seen, as a Material Surface with the given shape and
 * colours. Its content runs in a column scope.
 */
package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import graphics.SurfaceShape

/** A sheet over the screen: its content while the tracker shows it or `visible` is set. */
object ScrollableContainerKt {
    @JvmStatic
    fun ScrollableContainer(
        zoneTracker: ZoneTracker, visible: Boolean, onDismissRequest: Function1<*, *>, shape: SurfaceShape,
        elevation: Float, containerColor: Long, contentColor: Long, modifier: Modifier, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // If either flag is set the sheet shows: `visible` false with the tracker shown still
        // draws it.
        if (!visible && !zoneTracker.isVisible) return
        // The content arrives untyped, so it is cast to the column-scoped form before it is
        // called.
        @Suppress("UNCHECKED_CAST")
        val body = content as Function3<ColumnScope, Composer, Int, Unit>
        // The colours arrive as packed Long values and are read back as Color through their
        // unsigned bits.
        Surface(modifier = modifier, shape = shape, color = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) {
            // The content gets the shared column scope and 0 as its changed bits.
            body(ColumnScopeInstance, composer, 0)
        }
    }
}
