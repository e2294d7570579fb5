// Stand-in for the identity check SDK's country field: a flag and the chosen country.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

class SNSFlaggedInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val flagView = ImageView(context).also { addView(it, LayoutParams(48, 48)) }
    val editText: EditText = EditText(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    var hint: CharSequence?
        get() = editText.hint
        set(value) { editText.hint = value }
    var endIconDrawable: Drawable? = null
}
