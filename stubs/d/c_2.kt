// Stand-in for a minified DisposableEffect result (d.c_2) that a merged state-setter lambda hands back: on dispose the state it was given is cleared.
package d

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class c_2(private val kind: Int, private val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
