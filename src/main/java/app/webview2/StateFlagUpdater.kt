/*
 * Zero-argument lambda that acts on one MutableState: kinds 0 and 21 return the value cast to a
 * List or a Boolean, and every other kind writes a fixed value through setFlag and returns Unit.
 */
package app.webview2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StateFlagUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // A null or differently typed value makes this cast throw.
            0 -> state.value as List<*>
            21 -> state.value as Boolean
            else -> {
                setFlag()
                Unit
            }
        }
    }

    fun setFlag() {
        when (kind) {
            1, 2, 3, 6, 8, 10, 11, 13, 16, 17, 19, 20, 22 -> {
                state.value = true
            }
            4, 5, 12, 18 -> {
                state.value = false
            }
            14, 15 -> {
                state.value = null
            }
            else -> {
                state.value = false
            }
        }
    }
}
