// Stand-in for Compose animation's effect result that ends a transition's overlay when its effect leaves (minified name).
package j0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

class v0_2(val transition: Transition<*>, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
