/*
 * Builds fresh Compose state by type: 1 gives a Long state starting at -1, and 0 or any other type
 * a String state starting empty.
 */
package payment.ui

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

class StateFactory(private val type: Int) : () -> Any {
    companion object {
        val ZERO_STATE = StateFactory(0)
        val ONE_STATE = StateFactory(1)
        val TWO_STATE = StateFactory(2)
    }

    override operator fun invoke(): Any {
        return when (type) {
            0 -> mutableStateOf("")
            1 -> mutableLongStateOf(-1L)
            else -> mutableStateOf("")
        }
    }
}
