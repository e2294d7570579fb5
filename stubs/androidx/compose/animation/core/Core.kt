// Stand-in for Compose's animation core: specs are plain values and every animation ends at once at its target.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

fun interface Easing { fun transform(fraction: Float): Float }
val LinearEasing: Easing = Easing { it }
/**
 * These three give back the fraction unchanged here, unlike Compose, where each is a curved cubic
 * Bézier easing; only LinearEasing is the identity there too.
 */
val FastOutSlowInEasing: Easing = Easing { it }
val LinearOutSlowInEasing: Easing = Easing { it }
val FastOutLinearInEasing: Easing = Easing { it }
/**
 * The four control points are ignored and the fraction comes back unchanged, unlike Compose, which
 * follows the curve they define.
 */
class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing { override fun transform(fraction: Float) = fraction }

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
interface DecayAnimationSpec<T>
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : FiniteAnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>
class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>) : AnimationSpec<T>
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)
fun <T> infiniteRepeatable(animation: AnimationSpec<T>): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation)
fun <T> snap(delayMillis: Int = 0): FiniteAnimationSpec<T> = TweenSpec(0, delayMillis)

interface AnimationVector
class AnimationVector1D(val value: Float) : AnimationVector
class AnimationVector2D(val v1: Float, val v2: Float) : AnimationVector
class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

/** A value that animates to its targets: each animation ends at once. */
class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>? = null) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false
    /**
     * Ends at once without suspending over time, ignores the spec and block, and isRunning stays
     * false; Compose animates frame by frame until the target is reached.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null) = snapTo(targetValue)
    suspend fun snapTo(targetValue: T) { this.targetValue = targetValue; state.value = targetValue }
    suspend fun stop() {}
    fun asState(): State<T> = state
}
fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, null)

/** A transition between states: it is always at its target. */
class Transition<S>(initial: S) {
    var currentState: S = initial
        internal set
    var targetState: S = initial
        internal set
    val isRunning: Boolean get() = false
    val segment: Segment<S> get() = SegmentImpl(currentState, targetState)
    interface Segment<S> {
        val initialState: S
        val targetState: S
        infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@Segment.targetState
    }
    private class SegmentImpl<S>(override val initialState: S, override val targetState: S) : Segment<S>
    /** The minifier's names: b is currentState, c the target state's holder, c() the segment. */
    fun b(): S = currentState
    val c: State<S> get() = androidx.compose.runtime.derivedStateOf { targetState }
    fun c(): Segment<S> = segment
}
@Composable fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> =
    remember { Transition(targetState) }.also { it.currentState = targetState; it.targetState = targetState }

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), visibilityThreshold: Float = 0.01f, label: String = "FloatAnimation",
                        finishedListener: ((Float) -> Unit)? = null): State<Float> = remember { mutableStateOf(targetValue) }.also { it.value = targetValue }
@Composable
fun animateDpAsState(targetValue: androidx.compose.ui.unit.Dp, animationSpec: AnimationSpec<androidx.compose.ui.unit.Dp> = spring(), label: String = "DpAnimation",
                     finishedListener: ((androidx.compose.ui.unit.Dp) -> Unit)? = null): State<androidx.compose.ui.unit.Dp> = remember { mutableStateOf(targetValue) }.also { it.value = targetValue }
@Composable
fun animateIntAsState(targetValue: Int, animationSpec: AnimationSpec<Int> = spring(), label: String = "IntAnimation"): State<Int> =
    remember { mutableStateOf(targetValue) }.also { it.value = targetValue }
