/*
 * Draws a screen state's message as a single text. When the message is null, nothing is drawn at
 * all.
 */
package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import localization.Strings
import screenstate.ScreenState

/** A screen's state content that the merged restart lambdas re-run. Written from its caller (unnamed.ComposableDispatch). */
object StateViews {
    /** Shows the state's message, if any. */
    fun stateContent(strings: Strings, state: ScreenState, onAction: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        state.message?.let { Text(it) }
    }
}
