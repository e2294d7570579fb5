// Stand-in for Compose's CompositionLocalProvider in compiled form under the minifier's name: a provides one value, b several, to the content (a compiled-form composable of the composer and changed bits).
package j8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

object b_2 {
    @Suppress("UNCHECKED_CAST")
    private fun run(content: Any?) = (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)

    @JvmStatic fun a(value: ProvidedValue<*>?, content: Function2<*, *, *>?, composer: Composer, changed: Int) =
        if (value == null) run(content) else CompositionLocalProvider(value) { run(content) }

    @JvmStatic fun b(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>?, composer: Composer, changed: Int) =
        CompositionLocalProvider(*values) { run(content) }

    /** Offset(x, y), packed as Compose keeps it (x bits high). */
    @JvmStatic fun c(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
