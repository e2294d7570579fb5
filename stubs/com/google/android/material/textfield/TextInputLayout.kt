// Stand-in for Material's TextInputLayout (an .aar): a field box whose placeholder is its EditText's hint and whose error shows as a line under it.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

open class TextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    private val errorView = TextView(context).apply {
        visibility = View.GONE
        setTextColor(0xFFC62828.toInt())
    }

    /** The field in the box. */
    val editText: EditText?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is EditText } as EditText?

    /** Shown in the empty field. */
    var placeholderText: CharSequence? = null
        set(value) {
            field = value
            // This sets the EditText's hint, so it shows whenever the field is empty. Material
            // shows its placeholder only while the empty field has focus.
            editText?.hint = value
        }

    /** Shown under the field; null hides it. */
    var error: CharSequence? = null
        set(value) {
            field = value
            if (errorView.parent == null) addView(errorView)
            errorView.text = value
            errorView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /** Whether the error line may show. */
    var isErrorEnabled: Boolean = false
}
