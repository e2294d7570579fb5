/*
 * Declares an AutoCompleteEditText whose default style comes from the
 * sns_AutoCompleteTextInputEditTextStyle theme attribute.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet

import app.maxmotion.gourban.app.R

import textinput.AutoCompleteEditText

class SNSAutoCompleteTextInputEditText constructor(context: Context, attrs: AttributeSet?) :
    AutoCompleteEditText(context, attrs, R.attr.sns_AutoCompleteTextInputEditTextStyle)
