// Stand-in for Material Components' CheckableImageButton (an image button that can be checked, and told whether it shows a pressed state).
package com.google.android.material.internal

import android.content.Context
import android.widget.Checkable
import android.widget.ImageButton

open class CheckableImageButton(context: Context) : ImageButton(context), Checkable {
    private var checkedState = false
    var isPressable: Boolean = true
        private set

    fun setPressable(pressable: Boolean) { isPressable = pressable }
    override fun setChecked(checked: Boolean) { checkedState = checked; refreshDrawableState() }
    override fun isChecked(): Boolean = checkedState
    override fun toggle() = setChecked(!checkedState)
    override fun setPressed(pressed: Boolean) { if (isPressable) super.setPressed(pressed) }
}
