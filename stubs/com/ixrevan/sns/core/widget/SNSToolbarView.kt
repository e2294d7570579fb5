// Stand-in for the identity check SDK's toolbar: a close button.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class SNSToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val close = ImageView(context).also { it.id = app.maxmotion.gourban.app.R.id.sns_toolbar_close; addView(it, LayoutParams(96, 96)) }

    fun setOnCloseButtonClickListener(listener: () -> Unit) = close.setOnClickListener { listener() }

    fun setCloseButtonDrawable(drawable: Drawable?) = close.setImageDrawable(drawable)
}
