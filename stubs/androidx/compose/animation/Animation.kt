// Stand-in for Compose's animated content: content shows at its target state at once; transitions are plain values.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layoutNode

class Fade(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)
class Scale(val scale: Float, val transformOrigin: Any?, val animationSpec: FiniteAnimationSpec<Float>)
class TransitionData(val fade: Fade? = null, val scale: Scale? = null)

abstract class EnterTransition internal constructor() {
    abstract val data: TransitionData
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransitionImpl(TransitionData(data.fade ?: enter.data.fade, data.scale ?: enter.data.scale))
    companion object {
        val None: EnterTransition = EnterTransitionImpl(TransitionData())
        /** The minifier's name for None (app.flow6.c0_2.a). */
        val a: EnterTransition get() = None
    }
}
class EnterTransitionImpl(override val data: TransitionData) : EnterTransition()
abstract class ExitTransition internal constructor() {
    abstract val data: TransitionData
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransitionImpl(TransitionData(data.fade ?: exit.data.fade, data.scale ?: exit.data.scale))
    companion object {
        val None: ExitTransition = ExitTransitionImpl(TransitionData())
        /** Keeps the content until the other transitions finish: nothing animates here, so it is another empty exit. */
        val KeepUntilTransitionsFinished: ExitTransition = ExitTransitionImpl(TransitionData())
        /** The minifier's names for None and KeepUntilTransitionsFinished (app.flow6.e0_2). */
        val a: ExitTransition get() = None
        val b: ExitTransition get() = KeepUntilTransitionsFinished
    }
}
class ExitTransitionImpl(override val data: TransitionData) : ExitTransition()

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialAlpha: Float = 0f): EnterTransition = EnterTransitionImpl(TransitionData(fade = Fade(initialAlpha, animationSpec)))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetAlpha: Float = 0f): ExitTransition = ExitTransitionImpl(TransitionData(fade = Fade(targetAlpha, animationSpec)))
fun scaleIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialScale: Float = 0f): EnterTransition = EnterTransitionImpl(TransitionData(scale = Scale(initialScale, null, animationSpec)))
fun scaleOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetScale: Float = 0f): ExitTransition = ExitTransitionImpl(TransitionData(scale = Scale(targetScale, null, animationSpec)))
/**
 * Gives no transition here, unlike Compose, where expandVertically grows the content's height from
 * nothing and shrinkVertically shrinks it away.
 */
fun expandVertically(): EnterTransition = EnterTransition.None
fun shrinkVertically(): ExitTransition = ExitTransition.None

enum class EnterExitState { PreEnter, Visible, PostExit }

open class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition, val targetContentZIndex: Float = 0f, val sizeTransform: Any? = null)
infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)
infix fun EnterTransition.with(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

interface AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
    enum class SlideDirection { Left, Right, Up, Down, Start, End }
    /**
     * Both give no transition here, unlike Compose, where the content slides in or out by the
     * offset towards the given direction.
     */
    fun slideIntoContainer(towards: SlideDirection, animationSpec: FiniteAnimationSpec<Any?> = spring(), initialOffset: (Int) -> Int = { it }): EnterTransition = EnterTransition.None
    fun slideOutOfContainer(towards: SlideDirection, animationSpec: FiniteAnimationSpec<Any?> = spring(), targetOffset: (Int) -> Int = { it }): ExitTransition = ExitTransition.None
}
private object ContentScope : AnimatedContentScope

/**
 * Only the target state's content is composed and the transition spec is never called, unlike
 * Compose, which keeps the old content on screen while it exits and the new one enters.
 */
@Composable
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier, transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { ContentTransform(fadeIn(), fadeOut()) },
                        contentAlignment: Alignment = Alignment.TopStart, label: String = "AnimatedContent", contentKey: (targetState: S) -> Any? = { it },
                        content: @Composable AnimatedContentScope.(targetState: S) -> Unit) = layoutNode(modifier) { ContentScope.content(targetState) }

/**
 * When visible turns false the content leaves at once, unlike Compose, which keeps it composed
 * until the exit transition ends.
 */
@Composable
fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn(), exit: ExitTransition = fadeOut(), label: String = "AnimatedVisibility",
                       content: @Composable AnimatedVisibilityScope.() -> Unit) { if (visible) layoutNode(modifier) { ContentScope.content() } }
@Composable
fun ColumnScope.AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn(), exit: ExitTransition = fadeOut(), label: String = "AnimatedVisibility",
                                   content: @Composable AnimatedVisibilityScope.() -> Unit) { if (visible) layoutNode(modifier) { ContentScope.content() } }

@Composable
fun <T> Crossfade(targetState: T, modifier: Modifier = Modifier, animationSpec: FiniteAnimationSpec<Float> = spring(), label: String = "Crossfade", content: @Composable (T) -> Unit) =
    layoutNode(modifier) { content(targetState) }
@Composable
fun <T> Transition<T>.Crossfade(modifier: Modifier = Modifier, animationSpec: FiniteAnimationSpec<Float> = spring(), contentKey: (targetState: T) -> Any? = { it }, content: @Composable (T) -> Unit) =
    layoutNode(modifier) { content(targetState) }
/** Compiled forms: the composer and change flags come last. */
@Suppress("UNCHECKED_CAST")
fun Crossfade(targetState: Any?, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, label: String, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
    content(targetState, composer, 0)
}
@Suppress("UNCHECKED_CAST")
fun Transition<Any?>.Crossfade(modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, contentKey: Function1<Any?, Any?>, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
    content(targetState, composer, 0)
}

/**
 * Gives the target at once, so the color jumps and finishedListener is never called; Compose
 * animates towards the target over the spec.
 */
@Composable
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color> = spring(), label: String = "ColorAnimation", finishedListener: ((Color) -> Unit)? = null): State<Color> =
    remember { mutableStateOf(targetValue) }.also { it.value = targetValue }
fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = spring(), finishedListener: ((Any, Any) -> Unit)? = null): Modifier = this
@Composable fun <T> rememberSplineBasedDecay(): DecayAnimationSpec<T> = remember { object : DecayAnimationSpec<T> {} }
