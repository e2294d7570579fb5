/*
 * Draws a translucent dark layer over the camera preview with a clear rounded window for aiming.
 * Before config is called, onDraw fills the whole view. Afterwards it draws one path whose
 * even-odd fill leaves the rectangle unpainted, and cutOut records that rectangle for other code
 * to read.
 */
package dv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The scanner's dimmed background with a clear rounded square where the code goes. */
class ScanBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Alpha 160 of 255 dims the preview behind it without hiding it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    var cutOut: RectF? = null
        private set

    /** Leaves [rect] clear, its corners rounded by [cornerRadius] pixels. */
    fun config(rect: RectF, cornerRadius: Int) {
        // Only this method can set cutOut, so cutOut always matches the hole that is being drawn.
        cutOut = rect
        val path = Path().apply {
            // Under even-odd, the rounded rectangle lies inside the outer rectangle and is
            // enclosed twice, so it stays unpainted.
            fillType = Path.FillType.EVEN_ODD
            // Uses the view's current size, so config must be called after layout. The path is not
            // rebuilt if the view is resized later.
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        }
        this.path = path
        // Schedules a redraw, so the new hole appears on the next frame.
        invalidate()
    }

    private var path: Path? = null

    override fun onDraw(canvas: Canvas) {
        // Before any config call there is no path, so the whole view is dimmed in the same colour.
        path?.let { canvas.drawPath(it, paint) } ?: canvas.drawColor(paint.color)
    }
}
