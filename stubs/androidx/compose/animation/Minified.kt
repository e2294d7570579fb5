// Stand-in for Compose animation under the minifier's short names: transitions are plain values, nothing animates.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier

/**
 * a gives the modifier back unchanged, so size changes jump at once, unlike Compose's
 * animateContentSize, which animates them.
 */
object a_2 {
    /** animateContentSize with its default mask. */
    @JvmStatic fun a(modifier: Modifier, vararg args: Any?): Modifier = modifier
}

object b_2 {
    @JvmField val a: Any = Any()
    /** The default spring that fades and scales use. */
    @JvmField val b: FiniteAnimationSpec<Float> = spring()
    /** fadeIn / fadeOut (spec, default mask). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(spec: Any?, defaults: Int): EnterTransition = fadeIn((spec as FiniteAnimationSpec<Float>?) ?: b)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(spec: Any?, defaults: Int): ExitTransition = fadeOut((spec as FiniteAnimationSpec<Float>?) ?: b)
    /** The enter and exit transitions that slide by an offset: nothing moves here. */
    @JvmStatic fun k(spec: Any?, offset: Any?): EnterTransition = EnterTransition.None
    @JvmStatic fun l(spec: Any?, offset: Any?): ExitTransition = ExitTransition.None
}
