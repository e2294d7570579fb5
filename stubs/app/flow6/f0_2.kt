// Stand-in for Compose animation's ExitTransitionImpl under the minifier's name app.flow6.f0_2: an exit transition of its data (a slide here; nothing animates).
package app.flow6

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

class f0_2(val transition: t0_2) : ExitTransition() {
    /**
     * Ignores transition and always holds empty data, whereas Compose's ExitTransitionImpl keeps
     * the TransitionData it is given.
     */
    override val data: TransitionData = TransitionData()
}
