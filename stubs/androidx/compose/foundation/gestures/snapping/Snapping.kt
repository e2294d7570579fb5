// Stand-in for Compose foundation's snapping: nothing flings here.
package androidx.compose.foundation.gestures.snapping

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Snapping that never moves: the provider ignores its arguments, and performFling scrolls nothing
 * and returns 0, unlike Compose's snap animation.
 */
interface SnapLayoutInfoProvider
fun interface SnapPositionInLayout {
    fun position(layoutSize: Int, itemSize: Int, itemIndex: Int): Int
    companion object { val CenterToCenter = SnapPositionInLayout { layoutSize, itemSize, _ -> layoutSize / 2 - itemSize / 2 } }
}
fun SnapLayoutInfoProvider(lazyListState: LazyListState, positionInLayout: SnapPositionInLayout = SnapPositionInLayout.CenterToCenter): SnapLayoutInfoProvider =
    object : SnapLayoutInfoProvider {}
class SnapFlingBehavior(val snapLayoutInfoProvider: SnapLayoutInfoProvider, val lowVelocityAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
                        val highVelocityAnimationSpec: androidx.compose.animation.core.DecayAnimationSpec<Float>, val snapAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0f
}
