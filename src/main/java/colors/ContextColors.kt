/*
 * Resolves a colour resource id to its colour int for the given context, through ContextCompat.
 */
package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** The app's colours by resource. */
object ContextColors {
    fun get(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
