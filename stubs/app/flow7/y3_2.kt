// Stand-in for Material's Modifier.swipeable factory under the minifier's name app.flow7.y3_2 (the composed
// modifier's content): it keeps the swipe's state, anchors and settings; nothing is swiped here, so the modifier
// stays as it is.
package app.flow7

import androidx.compose.ui.Modifier

class y3_2(
    val velocityThreshold: Float,
    val orientation: Int,
    val interactionSource: Any?,
    val state: I3_2,
    val resistance: C2_2?,
    val anchors: Map<Float, *>,
    val thresholds: Function2<*, *, *>,
    val enabled: Boolean,
    val reverseDirection: Boolean,
) : (Any?, Any?, Any?) -> Modifier {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Modifier = modifier as Modifier
}
