/*
 * Text input layout that keeps an SNSStepState and recolours its box background to match. Setting
 * non-blank error text moves the state to REJECTED, and clearing the error moves it back to INIT.
 * On each state change, the colour for the current drawable state is looked up in a ColorStateList
 * read from styled attributes. When no list is styled, the plain box background colour is used
 * instead.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View

import app.maxmotion.gourban.app.R

import com.google.android.material.textfield.TextInputLayout

import common.SNSStepState
import common.SNSStepStateView
import common.SNSStepStates

import res.Styleables

import util.ViewUtils

open class SNSDropDownInputLayout constructor(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs, R.attr.sns_DateInputLayoutStyle), SNSStepStateView {

    private var snsStepState: SNSStepState? = SNSStepState.INIT
    private val backgroundColors: ColorStateList

    init {
        val array = context.obtainStyledAttributes(attrs, Styleables.dropDownInputLayout, R.attr.sns_DateInputLayoutStyle, R.style.Widget_SNSDropDownInputLayout)
        // Index 1 of the styleable array holds the background colour list. Without it, every state
        // maps to the box background colour at construction time.
        backgroundColors = if (array.hasValue(1)) {
            ViewUtils.getColorStateList(1, context, array)
        } else {
            ColorStateList.valueOf(boxBackgroundColor)
        }
        array.recycle()
    }

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the step-state attribute merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // When the step state is null, the INIT state attribute is merged in its place.
        return View.mergeDrawableStates(
            drawableState,
            snsStepState?.let { SNSStepStates.drawableState(this) }
                ?: intArrayOf(R.attr.sns_stateInit)
        )
    }

    /**
     * Whitespace-only error text counts as no error, so it resets the state to INIT.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        setSNSStepState(
            if ((errorText != null && !errorText.isBlank())
            ) SNSStepState.REJECTED else SNSStepState.INIT
        )
    }

    override fun setSNSStepState(state: SNSStepState) {
        // Repeating the current state leaves the background untouched.
        if (state != snsStepState) {
            snsStepState = state
            setBoxBackgroundColor(backgroundColors.getColorForState(SNSStepStates.drawableState(this), boxBackgroundColor))
        }
    }


    override fun getSNSStepState(): SNSStepState = snsStepState ?: SNSStepState.INIT

}
