/*
 * Image view that shows a bitmap turned by a given number of degrees and fits it centred in the
 * view. The target angle, times 1000, is passed to the object in springAnimation. The callbacks
 * built in init read the current angle and apply incoming values divided by 1000. Each applied
 * angle rebuilds the image matrix. Setting a drawable directly sets the target back to 0.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.support.v4.media.a_2
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.maxmotion.gourban.app.R

import c5.c_2

import kotlin.math.min

class SNSRotationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.sns_RotationImageViewStyle
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The angle last applied to the matrix. rotationDegrees below is the requested target; it
     * chooses the fit scale and is what getImageRotation reports.
     */
    private var rotationAngle: Float = 0f
    private var rotationDegrees: Float = 0f
    private val springAnimation: c_2

    init {

        // Angle values pass through the spring multiplied by 1000
        springAnimation = c_2(this, object : a_2() {
            override fun d(view: Any): Float {
                return rotationAngle * 1000
            }

            override fun e(value: Float, view: Any) {
                rotateImage(value / 1000)
            }
        }, 0f).apply {
            s.a(1f)
            s.b(1500f)
        }

        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun rotateImage(rotationAngle: Float) {
        // With no drawable there are no intrinsic sizes, so nothing is applied and rotationAngle
        // stays as it was.
        val d = drawable ?: return
        this.rotationAngle = rotationAngle

        val w = d.intrinsicWidth.toFloat()
        val h = d.intrinsicHeight.toFloat()

        val wc = w / 2
        val hc = h / 2

        val matrix = Matrix().apply { setRotate(rotationAngle, wc, hc) }

        // The fit uses the target angle: at multiples of 180 the sides keep their orientation,
        // otherwise width and height swap. Example: a 200x100 image at 90 degrees in a 300x300
        // view scales by min(300/100, 300/200) = 1.5.
        val scale = if (rotationDegrees % 180 == 0f) {
            min(width / w, height / h)
        } else {
            min(width / h, height / w)
        }
        matrix.postScale(scale, scale, wc, hc)
        // Rotation and scaling both pivot on the drawable centre, so this shift moves that centre
        // onto the view centre.
        matrix.postTranslate(-(w - width) / 2, -(h - height) / 2)
        imageMatrix = matrix
    }

    fun setImageBitmapWithRotation(bitmap: Bitmap?, rotationDegrees: Int) {
        super.setImageBitmap(bitmap)

        // Assigned after the super call, because loading a bitmap can pass through
        // setImageDrawable, which resets rotationDegrees to 0.
        this.rotationDegrees = rotationDegrees.toFloat()

        springAnimation.d(rotationDegrees * 1000f)
        springAnimation.e()
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        rotationDegrees = 0f
        // The base constructor can call this before init has created the spring.
        if (springAnimation == null) return
        springAnimation.d(rotationDegrees * 1000f)
        springAnimation.e()
    }

    /**
     * Returns the target truncated to whole degrees, not rotationAngle.
     */
    fun getImageRotation(): Int = rotationDegrees.toInt()
}
