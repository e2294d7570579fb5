/*
 * Makes an applicant data field behave as a read-only picker. Tapping or focusing the text box
 * opens a dialog that lists `items` by their toString text. The chosen entry's text is then
 * written into the box.
 */
package com.ixrevan.sns.core.widget

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet

import app.maxmotion.gourban.app.R

import common.SNSApplicantDataFieldView

import data.CountryItem

import theme.ThemeProvider

class SNSApplicantDataSelectionCountryFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SNSApplicantDataFieldView(context, attrs, R.attr.sns_applicantDataFieldViewStyle, R.style.Widget_SNSApplicantDataFieldView_Country) {
    /**
     * The dialog reads this list each time it opens, so a replaced list shows on the next opening.
     * A tap picks its entry from this list by index.
     */
    var items: List<CountryItem> = emptyList()

    init {
        // Lists the available items and puts the chosen one into the field
        val showItemPicker = {
            AlertDialog.Builder(context)
                .setItems(items.map { it.toString() }.toTypedArray()) { _, which ->
                    inputLayout?.editText?.setText(items[which].toString())
                }
                .show()
            Unit
        }
        inputLayout?.endIconDrawable = ThemeProvider.iconHandler().getIcon(context, "iconMore")
        inputLayout?.editText?.setOnClickListener { showItemPicker() }
        inputLayout?.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showItemPicker()
        }
        // Clearing the key listener blocks typing, so the text can only come from the dialog.
        inputLayout?.editText?.keyListener = null
    }
}
