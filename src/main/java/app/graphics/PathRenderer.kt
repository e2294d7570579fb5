/*
 * One-argument callback whose mode picks its job: mode 0 marks the shared state dirty and fires
 * its invalidation callback, and any other mode draws the state's root into the given draw scope,
 * scaled by the state's factors about the origin.
 */
package app.graphics

import app.drawing.DrawScopeContext
import app.functions.Function1
import app.geometry.Offset
import kotlin.jvm.internal.Lambda

class PathRenderer(
    val state: Flow,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                state.dirty = true
                state.onInvalidate.invoke()
            }
            else -> {
                val scope = p1 as DrawScopeContext
                val root: RentalRequest = state.root
                val scaleX = state.scaleX
                val scaleY = state.scaleY
                val pivot = Offset.zero
                val drawContext = scope.drawContext()
                val previousSize = drawContext.size()
                // Saving before the draw and restoring after it keeps the scaling out of later
                // drawing, and the saved size is put back as well.
                drawContext.canvas().save()
                drawContext.transform.scale(scaleX, scaleY, pivot)
                root.draw(scope)
                drawContext.canvas().restore()
                drawContext.setSize(previousSize)
            }
        }
    }
}
