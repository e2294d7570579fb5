// Stand-in for Compose foundation's animateScrollBy under the facade animation.ScrollAnimations: nothing animates, the scroll moves at once.
package animation

import k0.RideState

object ScrollAnimations {
    suspend fun animateBy(state: RideState, value: Float): Float = state.scrollBy(value)
}
