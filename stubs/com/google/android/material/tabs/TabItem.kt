// Stand-in for Material Components' TabItem: a tab declared in a layout (its android:text), turned into a tab by its TabLayout.
package com.google.android.material.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * This is the raw attribute value, so a resource reference is not resolved, unlike Material's.
     */
    val text: CharSequence? = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")
}
