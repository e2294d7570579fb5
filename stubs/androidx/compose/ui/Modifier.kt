// Stand-in for Compose UI's Modifier and Alignment: inert values, except the elements that a screen's controls are found by (clickable and the like).
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)
    /** then(other) under the minifier's name, as compiled-form code chains modifiers. */
    fun i(other: Modifier): Modifier = then(other)
    /** Whether every element answers [predicate]. */
    fun all(predicate: (Element) -> Boolean): Boolean = !any { !predicate(it) }
    /** foldIn with the compiled-form fold step i0.j_2 (its kind 7 composes each composed element): the folded modifier. */
    fun foldIn(initial: Modifier, operation: i0.j_2): Modifier = foldIn<Any?>(initial) { r, e -> operation.invoke(r, e) } as Modifier

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    abstract class Node {
        open fun onAttach() {}
        open fun onDetach() {}
    }

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override infix fun then(other: Modifier): Modifier = other
        override fun toString(): String = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
}

/** A modifier that nothing here draws or measures. */
object InertModifier : Modifier.Element

/** Adds nothing: sizes, paddings, drawing and the like are inert here. */
fun Modifier.inert(): Modifier = this

/** A control's click, as clickable, selectable and toggleable set it. */
class ClickElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

/** The click that [this] answers, if any. */
fun Modifier.click(): (() -> Unit)? = foldIn<(() -> Unit)?>(null) { r, e -> if (e is ClickElement && e.enabled) e.onClick else r }

/**
 * In this stub the factory runs at once and inspectorInfo is ignored, unlike Compose, which defers
 * the factory until the modifier is materialized for a layout.
 */
fun Modifier.composed(inspectorInfo: Any? = null, factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier): Modifier = this.factory()

@RequiresOptIn annotation class ExperimentalComposeUiApi

fun interface Alignment : T0.g_2 {
    fun align(size: Long, space: Long, layoutDirection: Any?): Long
    /** align under the minifier's name (T0.g_2's a). */
    override fun a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long = align(size, space, layoutDirection)

    fun interface Horizontal { fun align(size: Int, space: Int, layoutDirection: Any?): Int }
    fun interface Vertical { fun align(size: Int, space: Int): Int }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    /**
     * In this stub this always answers 0, unlike Compose, which places content within the free
     * space according to the biases.
     */
    override fun align(size: Long, space: Long, layoutDirection: Any?): Long = 0L
    /**
     * Horizontal and Vertical also answer 0 in this stub, whatever the bias and space.
     */
    data class Horizontal(val bias: Float) : Alignment.Horizontal { override fun align(size: Int, space: Int, layoutDirection: Any?): Int = 0 }
    data class Vertical(val bias: Float) : Alignment.Vertical { override fun align(size: Int, space: Int): Int = 0 }
}

/** Runs a layout's content; a layout that takes a click becomes a control labelled by its texts. */
fun layoutNode(modifier: Modifier, content: () -> Unit) {
    val click = modifier.click()
    if (click == null) content() else (androidx.compose.runtime.currentComposer as androidx.compose.runtime.ComposerImpl).control(click, content = content)
}
