/*
 * Supplies initial Compose state: kind 0 gives a mutable empty-string state, and any other kind
 * gives a mutable int state set to -1.
 */
package app.talmetra

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class DefaultStateProvider(
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    private fun initTextState(): Any? = mutableStateOf("")

    private fun initRatingPickerState(): Any? = mutableIntStateOf(-1)

    /**
     * The two shared instances cover both kinds.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> initTextState()
        else -> initRatingPickerState()
    }

    companion object {
        @JvmField
        val EMPTY_TEXT = DefaultStateProvider(0)

        @JvmField
        val NO_SELECTION = DefaultStateProvider(1)
    }
}
