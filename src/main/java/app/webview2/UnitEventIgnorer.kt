/*
 * Supplies one shared TextLayoutResult callback that ignores its argument.
 */
package app.webview2

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

/** No-op text layout callback. */
class UnitEventIgnorer(arity: Int) : Lambda<Unit>(arity), (TextLayoutResult) -> Unit {
    override fun invoke(event: TextLayoutResult) {
    }

    companion object {
        /**
         * Exposed as a static field, so a single instance of arity 1 is reused.
         */
        @JvmField
        val INSTANCE = UnitEventIgnorer(1)
    }
}
