// Stand-in for Compose foundation's layout functions under the minifier's short names, as compiled-form code calls them (sizes in dp as floats, colours packed).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** The first modifier among [args] (the one a modifier function adds to), else the empty one. */
internal fun modifierOf(args: Array<out Any?>): Modifier = args.firstOrNull { it is Modifier } as Modifier? ?: Modifier

/** Padding, offset, box and spacer functions. */
object a_2 {
    /**
     * Each of these returns the first Modifier argument unchanged, so the padding or offset
     * Compose would add is lost.
     */
    @JvmStatic fun y(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun x(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun w(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun u(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun t(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun q(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun p(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun o(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun n(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun A(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun D(vararg args: Any?): Modifier = modifierOf(args)
    /** PaddingValues(horizontal, vertical) with its default mask. */
    @JvmStatic fun b(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(Dp(if (defaults and 1 != 0) 0f else horizontal), Dp(if (defaults and 2 != 0) 0f else vertical))
    /** PaddingValues(start, top, end, bottom) with its default mask. */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(Dp(if (defaults and 1 != 0) 0f else start), Dp(if (defaults and 2 != 0) 0f else top), Dp(if (defaults and 4 != 0) 0f else end), Dp(if (defaults and 8 != 0) 0f else bottom))
    /** Spacer. */
    @JvmStatic fun d(vararg args: Any?) {}
    /** The start and end padding of padding values. */
    @JvmStatic fun h(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateLeftPadding(layoutDirection).value
    /**
     * Ignores layout direction, so right-to-left does not swap start and end.
     */
    @JvmStatic fun i(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateRightPadding(layoutDirection).value
    /** BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier?, alignment: Any?, propagate: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        layoutNode(modifier ?: Modifier) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(c_2(null, Constraints()), composer, 0) }
    /** A flow row's line breaking: every child on one line here. */
    /** A flow row's intrinsic size: nothing is measured here. */
    @JvmStatic fun f(vararg args: Any?): Int = 0
}

/** BoxScopeInstance. */
class b_2 : BoxScope {
    /**
     * The alignment is ignored and the modifier is returned as is.
     */
    fun a(modifier: Modifier, alignment: Any?): Modifier = modifier
    fun b(modifier: Modifier): Modifier = modifier
    companion object { @JvmField val a = b_2() }
}

/** BoxWithConstraintsScopeImpl: the screen's size in dp. */
class c_2(val density: Any?, constraints: Any?) : BoxWithConstraintsScopeImpl(constraints as? Constraints ?: Constraints()) {
    /** The constraints packed as I1.a_2 reads them. */
    @JvmField val b: Long = constraints as? Long ?: this.constraints.let { I1.a_2.pack(it.minWidth, it.maxWidth, it.minHeight, it.maxHeight) }
    fun c(): Float = maxWidth.value
    fun d(): Float = maxHeight.value
}

/** Size functions. */
object d_2 {
    @JvmField val c: FillElement = FillElement(3, 1f)
    /**
     * As in a_2, each returns its first Modifier argument, so no size is applied.
     */
    @JvmStatic fun c(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun e(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun g(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun i(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun j(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun l(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun m(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun n(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun o(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun p(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun s(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun t(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun v(vararg args: Any?): Modifier = modifierOf(args)
    @JvmStatic fun x(vararg args: Any?): Modifier = modifierOf(args)
}
