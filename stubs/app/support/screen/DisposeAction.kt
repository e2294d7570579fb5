// Stand-in for Compose's transition effects' dispose steps: each takes out what its effect added (kind 0 an infinite transition's entry, 1 a child transition, 2 a deferred animation, 3 an animation).
package app.support.screen

import androidx.compose.runtime.DisposableEffectResult

class DisposeAction(private val kind: Int, private val parent: Any?, private val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (parent as InfiniteTransitionState).animations.remove(item)
            1 -> (parent as TransitionModel).transitions.remove(item)
            2 -> (item as DeferredAnimation).cleanup()
            else -> (parent as TransitionModel).animations.remove(item)
        }
    }
}
