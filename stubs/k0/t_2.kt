// Stand-in for Compose foundation's press-interaction disposer under the minifier's name k0.t_2: on dispose it cancels the press still held in the state and clears it.
package k0

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult

class t_2(@JvmField val kind: Int, @JvmField val pressState: H0.h0_2, @JvmField val interactionSource: n0.m_2) : Function1<Any?, DisposableEffectResult> {
    override fun invoke(scope: Any?): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            val press = pressState.value as? PressInteraction.Press
            if (press != null) interactionSource.tryEmit(PressInteraction.Cancel(press))
            pressState.value = null
        }
    }
}
