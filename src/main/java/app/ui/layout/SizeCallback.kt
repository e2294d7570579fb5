/*
 * Size callback that accepts any Size and does nothing with it.
 */
package app.ui.layout

import android.util.Size

internal object SizeCallback : (Size) -> Unit {
    override fun invoke(size: Size) {}
}
