// Stand-in for Material Components' MaterialCardView: a FrameLayout whose card colour is its background colour.
package com.google.android.material.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class MaterialCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The colour the card is filled with. */
    var cardBackgroundColor: Int = 0
        private set

    /**
     * Material's getter gives a ColorStateList; here the colour stays an Int.
     */
    fun setCardBackgroundColor(color: Int) {
        cardBackgroundColor = color
        setBackgroundColor(color)
    }
}
