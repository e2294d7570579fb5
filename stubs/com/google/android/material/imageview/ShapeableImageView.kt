// Stand-in for Material Components' ShapeableImageView: an ImageView (the shape outline is not drawn).
package com.google.android.material.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class ShapeableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {
    /**
     * These are only stored; changing them never redraws the view, unlike Material's.
     */
    var strokeColor: android.content.res.ColorStateList? = null
    var strokeWidth: Float = 0f
    var shapeAppearanceModel: com.google.android.material.shape.ShapeAppearanceModel = com.google.android.material.shape.ShapeAppearanceModel()
}
