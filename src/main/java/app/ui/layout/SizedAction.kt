/*
 * Binds a size to a size callback so it can run without arguments.
 */
package app.ui.layout

import android.util.Size

internal class SizedAction(
    private val action: (Size) -> Unit,
    private val size: Size
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        action(size)
    }
}
