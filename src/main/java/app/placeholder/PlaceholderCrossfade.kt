/*
 * Composes a modifier that crossfades between a placeholder outline and the real content, driven
 * by a Boolean transition on visible. Two floats animate in opposite directions over the same
 * transition, and an optional corner value is animated from the shape. All of them go as State
 * objects into a remembered PlaceholderDrawer, which reads them at draw time.
 */
package app.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.LayoutDirection
import app.support.screen.AnimationSpecs
import app.support.screen.Downloader
import app.support.screen.PaymentSubscriptionState
import app.support.screen.StreamHandler
import app.support.screen.TransitionSegment

@Composable
fun Modifier.placeholderCrossfade(
    placeholderSpec: @Composable (TransitionSegment) -> StreamHandler,
    contentSpec: @Composable (TransitionSegment) -> StreamHandler,
    shape: RentalRequest?,
    visible: Boolean,
    color: Long,
    contentScale: Shape,
): Modifier {
    // These Refs survive recomposition without triggering it; the drawer writes the last size,
    // layout direction and outline into them, so each draw can be passed the previous frame's
    // values.
    val lastSize = remember { Ref<Size>() }
    val lastDensity = remember { Ref<LayoutDirection>() }
    val outlineState = remember { Ref<Outline>() }
    val cornerRadiusC = remember { mutableStateOf(0.0f) }
    // The transition state is created once and then updated with the current visible flag on every
    // recomposition.
    val pair = remember { PaymentSubscriptionState(visible) }
    pair.setVisible(visible)

    val transition = AnimationSpecs.createTransition(pair, "placeholder_crossfade")
    val animationSpec = Downloader.defaultSpec

    // This value is 1 while visible is true and 0 while it is false, timed by placeholderSpec. It
    // reaches the drawer as its outlineAlpha argument, so it fades the placeholder outline.
    val initialValue = if (transition.getCurrentState()) 1.0f else 0.0f
    val targetValue = if (transition.getTargetState().value) 1.0f else 0.0f
    val transitionSpec = transition.segment()
    val modifier: StreamHandler = placeholderSpec(transitionSpec)
    val contentAlpha = AnimationSpecs.animateFloat(transition, initialValue, targetValue, modifier, animationSpec)

    // The mirror of the first value: 0 while visible is true and 1 otherwise, timed by
    // contentSpec. It reaches the drawer as contentAlpha and fades the real content.
    val initialValue1 = if (transition.getCurrentState()) 0.0f else 1.0f
    val targetValue1 = if (transition.getTargetState().value) 0.0f else 1.0f
    val transitionSpec1 = transition.segment()
    val tween: StreamHandler = contentSpec(transitionSpec1)
    val outlineAlpha = AnimationSpecs.animateFloat(transition, initialValue1, targetValue1, tween, animationSpec)

    val cornerRadius = shape?.animationSpec
    // The corner value is animated only while visible is true or the placeholder alpha is still at
    // least 0.01; otherwise cornerRadiusC keeps its last value.
    if (cornerRadius != null && (visible || contentAlpha.value >= 0.01f)) {
        val transition2 = AnimationSpecs.rememberState(null)
        val cornerRadiusAnimation = AnimationSpecs.animateBrush(transition2, 1.0f, cornerRadius, null)
        cornerRadiusC.value = cornerRadiusAnimation.value
    }

    val paint = remember { Paint() }
    // Keyed on color, contentScale and shape, so the drawer is rebuilt only when one of those
    // changes; animated values reach it through the State objects without a rebuild.
    return remember(color, contentScale, shape) {
        drawWithContent(PlaceholderDrawer(paint, outlineState, contentScale, color, shape, lastDensity, lastSize, outlineAlpha, contentAlpha, cornerRadiusC))
    }
}
