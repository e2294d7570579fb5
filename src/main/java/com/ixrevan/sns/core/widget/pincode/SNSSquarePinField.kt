/*
 * Draws a PinField as a row of square rounded boxes, one per character slot. Each box is filled
 * with the background paint and framed with the plain or highlight paint. It then shows the typed
 * character, a hint character or a blinking cursor. The corner radius is read from styled
 * attributes at construction, and setting it redraws the view. onDraw derives every box from the
 * slot width and spacing. The cursor keeps blinking because onDraw schedules another draw while
 * the view is focused.
 */
package com.ixrevan.sns.core.widget.pincode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import app.maxmotion.gourban.app.R

import pinfield.PinField

import res.Styleables

import util.ViewUtils

class SNSSquarePinField constructor(
    context: Context,
    attr: AttributeSet
) : PinField(context, attr) {

    /**
     * Extra inset, in pixels, between the box edge and the cursor line ends.
     */
    private val highlightPadding = ViewUtils.dpToPx(5)

    /**
     * The setter invalidates, so a new radius shows on the next draw.
     */
    internal var cornerRadius: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    init {
        val array = context.theme.obtainStyledAttributes(attr, Styleables.pinField, R.attr.sns_PinFieldStyle, R.style.Widget_SNSSquarePinField)
        // try/finally recycles the typed array even if reading it throws.
        try {
            // Index 1 of the styleable array is the corner radius. When it is absent, the current
            // value 0 is kept.
            cornerRadius = array.getDimension(1, cornerRadius)
        } finally {
            array.recycle()
        }
    }

    fun drawFieldBox(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        canvas?.drawRoundRect(
            left,
            top,
            right,
            bottom,
            cornerRadius,
            cornerRadius,
            paint
        )
    }

    override fun onDraw(canvas: Canvas?) {
        val numberOfFields = numberOfFields

        if (numberOfFields > 0) {
            for (i in 0 until numberOfFields) {
                val fieldStartX = singleFieldWidth * i
                // A distanceInBetween of -1 means unset, so the default spacing is used; half the
                // gap is trimmed from each side of the slot.
                val textHorizontalMargin = if (distanceInBetween == -1f) defaultDistanceInBetween / 2f else distanceInBetween / 2f
                val startX = fieldStartX + textHorizontalMargin
                val stopX = singleFieldWidth + fieldStartX - textHorizontalMargin
                // Boxes are squares whose side is the trimmed slot width, centred vertically.
                // Example: slot width 100 and gap 20 give startX 10, stopX 90 and halfSize 40. In
                // a view 120 high, the box then spans y 20 to 100.
                val halfSize = (stopX - startX) / 2
                val startY = height / 2 - halfSize
                val stopY = height / 2 + halfSize
                val text = characterAt(i)
                // The baseline sits a quarter of the text size plus the line thickness below the
                // box centre, and the character and hint are both drawn there.
                val textY = textPaint.textSize / 4 + (lineThickness + ((stopY - startY) / 2 + startY))
                val centerX = halfSize + startX

                // Draw a box as background for each field
                drawFieldBox(
                    canvas,
                    startX,
                    startY,
                    stopX,
                    stopY,
                    fieldBgPaint
                )

                // Draw the field frame, highlighted while focused
                if (highlightType == 1 && hasFocus()) {
                    // With highlight type 1, every box gets the highlight frame while the view is
                    // focused.
                    drawFieldBox(
                        canvas,
                        startX,
                        startY,
                        stopX,
                        stopY,
                        highlightPaint
                    )
                } else {
                    drawFieldBox(
                        canvas,
                        startX,
                        startY,
                        stopX,
                        stopY,
                        fieldPaint
                    )
                }

                // Draw the entered character
                text?.also {
                    canvas?.drawText(it.toString(), centerX, textY, textPaint)
                }

                // Draw the hint character while nothing is entered and the field is not focused
                if (this.text.isNullOrBlank() && !isFocused && !hint.isNullOrBlank()) {
                    // Hints appear only while the whole field is empty and unfocused. Positions
                    // past the end of the hint are skipped by getOrNull.
                    hint.getOrNull(i)?.run {
                        canvas?.drawText(toString(), centerX, textY, hintPaint)
                    }
                }

                // The cursor goes in the first empty slot. When every slot is filled, the text
                // length equals no box index, so no cursor is drawn.
                if (hasFocus() && i == (this.text?.length ?: 0) && isCursorEnabled) {
                    val cursorMargin = highlightPadding + highLightThickness
                    val topHighlight = startY + cursorMargin
                    val bottomHighlight = stopY - cursorMargin

                    // Draw Cursor
                    val currentTime = System.currentTimeMillis()
                    // The toggle is judged at draw time, so visibility flips at most once per 500
                    // ms, whatever cursorBlinkDelay is.
                    if (currentTime - lastCursorChangeTime > 500L) {
                        isCursorShown = !isCursorShown
                        lastCursorChangeTime = System.currentTimeMillis()
                    }

                    if (isCursorShown) {
                        canvas?.drawLine(centerX, topHighlight, centerX, bottomHighlight, highlightPaint)
                    }

                    // Refresh
                    postInvalidateDelayed(cursorBlinkDelay.toLong())
                }

                // Highlight type 2 frames the field at the cursor, type 3 frames the filled fields
                val textLength = this.text?.length ?: 0
                // Type 2 and 3 highlights are drawn over the frame already drawn above.
                if (hasFocus()) {
                    if (highlightType == 2 && i == textLength) {
                        drawFieldBox(
                            canvas,
                            startX,
                            startY,
                            stopX,
                            stopY,
                            highlightPaint
                        )
                    } else if (highlightType == 3 && i < textLength) {
                        drawFieldBox(
                            canvas,
                            startX,
                            startY,
                            stopX,
                            stopY,
                            highlightPaint
                        )
                    }
                }
            }
        }
    }
}
