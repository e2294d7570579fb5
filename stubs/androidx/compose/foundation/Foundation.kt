// Stand-in for Compose foundation's drawing, clicking and scrolling: images and canvases draw nothing; clickable makes its layout a control; scroll states keep a position.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickElement
import androidx.compose.ui.click
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@RequiresOptIn annotation class ExperimentalFoundationApi

class BorderStroke(val width: Dp, val brush: Brush) {
    constructor(width: Dp, color: Color) : this(width, androidx.compose.ui.graphics.SolidColor(color))
}
fun BorderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

/**
 * The background and border forms give the modifier back unchanged, so nothing is drawn, unlike
 * Compose.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = this
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    then(ClickElement(enabled, onClick))
fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    then(ClickElement(enabled, onClick))
fun Modifier.combinedClickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    then(ClickElement(enabled, onClick))
/**
 * focusable, indication and hoverable give the modifier back unchanged, so nothing takes focus or
 * shows feedback.
 */
fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Modifier = this
fun Modifier.indication(interactionSource: MutableInteractionSource, indication: Indication?): Modifier = this
fun Modifier.hoverable(interactionSource: MutableInteractionSource, enabled: Boolean = true): Modifier = this

interface Indication {
    /** rememberUpdatedInstance(interactionSource) under the minifier's name: nothing is drawn, so a plain instance. */
    fun a(interactionSource: androidx.compose.foundation.interaction.InteractionSource, composer: androidx.compose.runtime.Composer): IndicationInstance = object : IndicationInstance {}
}
interface IndicationInstance

class ScrollState(initial: Int) {
    private val position = mutableIntStateOf(initial)
    val value: Int get() = position.intValue
    /** The position's state, under the name compiled-form code reads it by. */
    val valueState: androidx.compose.runtime.MutableIntState get() = position
    var maxValue: Int = Int.MAX_VALUE
        internal set
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0
    suspend fun scrollTo(value: Int): Float { val old = position.intValue; position.intValue = value.coerceIn(0, maxValue); return (position.intValue - old).toFloat() }
    suspend fun animateScrollTo(value: Int, animationSpec: Any? = null) { scrollTo(value) }
    /**
     * Returns the whole delta even when the clamp stops part of it, unlike Compose, which returns
     * only the part consumed; at position 0 a delta of -5.0 leaves 0 and still returns -5.0.
     */
    fun dispatchRawDelta(delta: Float): Float { position.intValue = (position.intValue + delta.toInt()).coerceIn(0, maxValue); return delta }
    /** ScrollState.value under the minifier's name. */
    fun d(): Int = value
}
@Composable fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }
/**
 * Both give the modifier back unchanged, so the content does not scroll, unlike Compose.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier = this
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier = this

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    imageNode(modifier, contentDescription)
@Composable
fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    imageNode(modifier, contentDescription)
@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null) =
    imageNode(modifier, contentDescription)

/** An image shows nothing, but an image that takes a click is a control named by its description. */
internal fun imageNode(modifier: Modifier, description: String?) {
    val click = modifier.click() ?: return
    (currentComposer as ComposerImpl).control(click, description ?: "image")
}

/**
 * onDraw is never called, unlike Compose, which runs it in the draw phase.
 */
@Composable fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {}

class MagnifierElement(vararg args: Any?) : Modifier.Element
