// Stand-in for Compose foundation's PagerWrapperFlingBehavior under the minifier's name (s0.Q_2): flings as the wrapped behaviour does.
package s0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

class Q_2(@JvmField val a: m0.i_2, @JvmField val b: I_2) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = with(a) { performFling(initialVelocity) }
}
