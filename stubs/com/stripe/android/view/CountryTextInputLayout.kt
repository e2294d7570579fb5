// Stand-in for Stripe's CountryTextInputLayout (a payment SDK's view): a field box with the country picked; a is the layout of its list items.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class CountryTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs) {
    /** The layout resource of the country list's items. */
    @JvmField var a: Int = android.R.layout.simple_list_item_1

    /** The code of the country picked (null: none). */
    var selectedCountryCode: String? = null
}
