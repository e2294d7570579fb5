/*
 * Paints the frame color into the corners outside a rounded rectangle of radius 32 that spans the
 * whole view, leaves the inside transparent, and then draws the child views over it; setting color
 * triggers a redraw.
 */
package com.garsavex.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

internal class CornerFrame(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {
    var color: Int = Color.TRANSPARENT
        set(value) {
            field = value
            // Invalidating makes dispatchDraw run again with the new color.
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawColor(color)

        val paint = Paint().also {
            it.color = 0xFFFFFF
            it.alpha = 0
            it.isAntiAlias = true
        }

        paint.color = Color.TRANSPARENT
        // CLEAR erases every pixel the shape covers, so the drawColor fill survives only in the
        // four corners beyond the 32-pixel radius.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        canvas.drawRoundRect(
            RectF(
                0.toFloat(),
                0.toFloat(),
                canvas.width.toFloat(),
                canvas.height.toFloat()
            ),
            32.toFloat(),
            32.toFloat(),
            paint
        )

        // Children are drawn after the clearing step so that it does not erase them.
        super.dispatchDraw(canvas)
    }
}
