// Stand-in for Compose's TargetBasedAnimation under the name transition.TargetAnimation: an animation from one value to another by its spec (nothing runs frames here).
package transition

import androidx.compose.animation.core.TwoWayConverter

class TargetAnimation(
    val animationSpec: AnimationSpecHolder,
    val typeConverter: TwoWayConverter<*, *>?,
    val initialValue: Any?,
    val targetValue: Any?,
    val initialVelocity: Any?,
)
