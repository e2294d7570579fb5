package tormevan.app.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class OverlayWithHoleImageView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color =
            Color.parseColor("#B3FFFFFF") // Semi-transparent white (70% opacity: B3=179/255 = 70%)
        style = Paint.Style.FILL
    }

    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR makes the covered pixels fully transparent, so the image below shows through the
        // overlay.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) // Punches the hole
    }

    var holeRect: RectF? = null

    var holeRadius: Int = 0

    /**
     * Without a software layer, CLEAR can clear to black on a hardware canvas instead of revealing
     * the image.
     */
    init {
        // Software layer so the CLEAR paint punches through the overlay
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no hole set, only the image draws and no overlay is painted.
        if (holeRect != null) {
            // 1. Draw the overlay color across the whole view
            val saveCount = canvas.saveLayer(null, null)
            canvas.drawPaint(overlayPaint)

            // 2. Punch out the hole using the CLEAR paint
            holeRect?.let {
                val radius = holeRadius.toFloat()
                // The same radius is used for x and y, so corners are circular; a radius of 0
                // gives square corners.
                canvas.drawRoundRect(it, radius, radius, holePaint)
            }
            canvas.restoreToCount(saveCount)
        }
    }
}
