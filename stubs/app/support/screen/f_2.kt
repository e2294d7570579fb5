// Stand-in for Compose animation's spring() under the minifier's name app.support.screen.f_2: t is its compiled default-argument form (bit 1: default damping, bit 2: default stiffness).
package app.support.screen

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object f_2 {
    @JvmStatic fun t(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(if (mask and 1 != 0) 1f else dampingRatio, if (mask and 2 != 0) 1500f else stiffness, visibilityThreshold)
}
