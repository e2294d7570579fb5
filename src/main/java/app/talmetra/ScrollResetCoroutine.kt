/*
 * A suspending block that scrolls a ScrollState to the value it already holds; the feedback screen
 * launches it after each star tap.
 */
package app.talmetra

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollResetCoroutine(
    val rateState: ScrollState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        rateState.scrollTo(rateState.value)
    }
}
