// Stand-in for Compose animation's EnterTransitionImpl under the minifier's name app.flow6.d0_2: an enter transition of its data (a slide here; nothing animates).
package app.flow6

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData

class d0_2(val transition: t0_2) : EnterTransition() {
    /**
     * Ignores transition and always holds empty data, whereas Compose's EnterTransitionImpl keeps
     * the TransitionData it is given.
     */
    override val data: TransitionData = TransitionData()
}
