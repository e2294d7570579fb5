/*
 * Sets the shared visibility flag to true after suspending on delayFor(10L).
 */
package app.ride2

import androidx.compose.runtime.MutableState
import app.support2.delayFor

class DelayedFlagSetter(
    private val visible: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        delayFor(10L)
        visible.value = true
    }
}
