// Stand-in for the identity check SDK's country list item and its flags (plain placeholders).
package am

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** A country: its code ([value]) and name. */
data class CountryItem(val value: String, val title: String) {
    override fun toString() = title
}

object CountryFlags {
    /** The flag of [item]: a placeholder of a colour of its own. */
    fun drawableFor(item: CountryItem, context: Context): Drawable = ColorDrawable(Color.rgb(item.value.hashCode() and 0xFF, 90, 160))
}
