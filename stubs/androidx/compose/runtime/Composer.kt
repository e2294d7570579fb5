// Stand-in for Jetpack Compose's runtime (a renderer, drawn by nothing here): the composer runs content, keeps remembered values by call order and lists what a screen shows.
package androidx.compose.runtime

import H0.r_2

/**
 * Runs content with a composer that keeps remembered values and compared arguments in one flat
 * slot list, read in call order. It records the shown texts, controls and fields instead of
 * building nodes. Groups, skipping and node calls do nothing.
 */
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS,
)
annotation class Composable
annotation class ReadOnlyComposable
annotation class Stable
annotation class Immutable
annotation class NonRestartableComposable
@RequiresOptIn annotation class InternalComposeApi
@RequiresOptIn annotation class ExperimentalComposeApi

/** What a screen shows: a text, a control (pressed by its label) or a field (typed into by its label). */
class Shown(val kind: String, var label: String, val value: String? = null, val onClick: (() -> Unit)? = null, val onValue: ((String) -> Unit)? = null) {
    override fun toString(): String = when (kind) {
        "button" -> "[button $label]"
        "field" -> "[field $label: ${value.orEmpty()}]"
        else -> label
    }
}

interface Applier<N> {
    val current: N
}

/** The applier the composer hands out: nodes aren't built, so it only answers the code's type checks. */
object UiApplier : Applier<Any?>, H0.d_2, app.runtime.ApplierHolder {
    override val current: Any? get() = null
}

fun interface ScopeUpdateScope { fun updateScope(block: (Composer, Int) -> Unit) }
interface RecomposeScope { fun invalidate() }

/** The restart scope that endRestartGroup hands back: [block] is the content's restart lambda (compiled-form code sets it). */
open class RecomposeScopeImpl : ScopeUpdateScope, RecomposeScope {
    @JvmField var block: Any? = null
    override fun updateScope(block: (Composer, Int) -> Unit) { this.block = block }
    override fun invalidate() {}
}
abstract class CompositionContext
interface CompositionLocalMap { operator fun <T> get(key: CompositionLocal<T>): T }

interface Composer {
    val applier: Applier<*>
    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap
    val recomposeScope: RecomposeScope?
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startReusableGroup(key: Int, dataKey: Any?)
    fun endReusableGroup()
    fun startDefaults()
    fun endDefaults()
    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun skipToGroupEnd()
    fun deactivateToEndGroup(changed: Boolean)
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Char): Boolean
    fun changedInstance(value: Any?): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun nextSlot(): Any?
    fun updateValue(value: Any?)
    fun <T> consume(key: CompositionLocal<T>): T
    fun rememberCompositionContext(): CompositionContext
    fun <V, T> apply(value: V, block: T.(V) -> Unit)
    fun sourceInformation(sourceInformation: String) {}
    fun sourceInformationMarkerStart(key: Int, sourceInformation: String) {}
    fun sourceInformationMarkerEnd() {}
    fun collectParameterInformation() {}

    companion object {
        /** The value of a slot that holds nothing yet. */
        val Empty: Any = H0.l_2.a
    }
}

/**
 * The composer of one composition. Groups and nodes are no-ops and nothing is skipped; each run
 * reads the slots (remembered values, compared arguments, effects) in call order, and the texts
 * and controls that the content shows go to [shown].
 */
open class ComposerImpl internal constructor(internal val composition: Composition) : Composer {
    internal val slots = ArrayList<Any?>()
    internal var cursor = 0
    internal val locals = ArrayList<Pair<CompositionLocal<*>, Any?>>()
    /** The texts, controls and fields of the last run, in order. */
    val shown = ArrayList<Shown>()
    private var capture: ArrayList<String>? = null
    private var control: Shown? = null

    override val applier: Applier<*> get() = UiApplier
    override val inserting: Boolean get() = false
    /**
     * Nothing is ever skipped, so content runs in full every time, unlike Compose, which skips
     * calls whose arguments are unchanged.
     */
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = false
    override val compoundKeyHash: Int get() = 0
    override val currentCompositionLocalMap: CompositionLocalMap = object : CompositionLocalMap, H0.s0_2 {
        override fun <T> get(key: CompositionLocal<T>): T = consume(key)
    }
    override val recomposeScope: RecomposeScope = object : RecomposeScope { override fun invalidate() = composition.invalidate() }
    override fun startRestartGroup(key: Int): Composer = this
    /**
     * Hands back no scope, so only whole-composition runs happen, unlike Compose, which restarts
     * the smallest invalid scope.
     */
    override fun endRestartGroup(): RecomposeScopeImpl? = null
    /** Ends the current group (a node's when [isNode]), as compiled-form code calls it: groups are no-ops. */
    fun end(isNode: Boolean) {}
    override fun startReplaceableGroup(key: Int) {}
    override fun endReplaceableGroup() {}
    override fun startReplaceGroup(key: Int) {}
    override fun endReplaceGroup() {}
    override fun startMovableGroup(key: Int, dataKey: Any?) {}
    override fun endMovableGroup() {}
    override fun startReusableGroup(key: Int, dataKey: Any?) {}
    override fun endReusableGroup() {}
    override fun startDefaults() {}
    override fun endDefaults() {}
    override fun startNode() {}
    override fun startReusableNode() {}
    override fun <T> createNode(factory: () -> T) {}
    override fun useNode() {}
    override fun endNode() {}
    override fun skipToGroupEnd() {}
    override fun deactivateToEndGroup(changed: Boolean) {}

    override fun changed(value: Any?): Boolean {
        val old = nextSlot()
        if (old == value && old !== Composer.Empty) return false
        updateValue(value)
        return true
    }
    override fun changed(value: Int): Boolean = changed(value as Any?)
    override fun changed(value: Long): Boolean = changed(value as Any?)
    override fun changed(value: Float): Boolean = changed(value as Any?)
    override fun changed(value: Double): Boolean = changed(value as Any?)
    override fun changed(value: Boolean): Boolean = changed(value as Any?)
    override fun changed(value: Char): Boolean = changed(value as Any?)
    override fun changedInstance(value: Any?): Boolean {
        val old = nextSlot()
        if (old === value) return false
        updateValue(value)
        return true
    }

    /**
     * Slots are matched by position alone, unlike Compose's group-keyed slot table, so content
     * that appears or vanishes shifts every later slot.
     */
    override fun nextSlot(): Any? = if (cursor < slots.size) slots[cursor++] else { cursor++; Composer.Empty }
    override fun updateValue(value: Any?) {
        while (slots.size < cursor) slots.add(Composer.Empty)
        val old = slots[cursor - 1]
        if (old === value) return
        composition.forgotten(old)
        slots[cursor - 1] = value
        composition.remembered(value)
    }
    override fun rememberedValue(): Any? = nextSlot()
    override fun updateRememberedValue(value: Any?) = updateValue(value)

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) if (locals[i].first === key) return locals[i].second as T
        return key.defaultValue()
    }
    override fun rememberCompositionContext(): CompositionContext = composition
    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {}

    /** A group's start and end as the readable compiled-form files name them (app.support2.UiComponentsKt): groups are no-ops. */
    fun startMovableGroup(key: Int) = startReplaceableGroup(key)
    fun endMovableGroup(isNode: Boolean) = end(isNode)
    /** changed(value) for a function, a Boolean and a Long, under the names those files call. */
    fun changedFunction(value: Any?): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)

    internal fun start() { cursor = 0; shown.clear(); locals.clear(); capture = null; control = null }

    /** Shows [text]: inside a control it becomes part of the control's label. */
    fun text(text: String) {
        capture?.let { it.add(text); return }
        control?.let { it.label = if (it.label.isEmpty()) text else it.label + " " + text; return }
        if (text.isNotEmpty()) shown.add(Shown("text", text))
    }

    /** Names the control that runs now (an icon's description): outside a control it shows nothing. */
    fun name(text: String) {
        capture?.let { it.add(text); return }
        control?.let { if (it.label.isEmpty()) it.label = text }
    }

    /** Shows a control that [onClick] answers; the texts of [content] are its label ([label] when it has none). */
    fun control(onClick: () -> Unit, label: String = "", content: () -> Unit = {}) {
        if (control != null || capture != null) { content(); return }
        val item = Shown("button", "", onClick = onClick)
        shown.add(item)
        control = item
        try { content() } finally { control = null }
        if (item.label.isEmpty()) item.label = label
    }

    /** Shows a field labelled with the texts of [label] that [onValue] takes typing into. */
    fun field(value: String, onValue: (String) -> Unit, label: () -> Unit) {
        shown.add(Shown("field", texts(label), value, onValue = onValue))
    }

    /** The texts that [content] shows, without showing them. */
    fun texts(content: () -> Unit): String {
        val outer = capture
        val inner = ArrayList<String>()
        capture = inner
        try { content() } finally { capture = outer }
        return inner.joinToString(" ")
    }

    internal fun <R> provide(values: Array<out ProvidedValue<*>>, content: () -> R): R {
        val size = locals.size
        values.forEach { locals.add(it.local to it.value) }
        try { return content() } finally { while (locals.size > size) locals.removeAt(locals.size - 1) }
    }
}

/** The composer of the content that runs now (content runs on the main thread, one composition at a time). */
val currentComposer: Composer
    get() = Composition.current ?: error("Composable content called outside a composition")

/** The composer of the content that runs now, as the stand-in's composables use it. */
internal val composer: ComposerImpl get() = currentComposer as ComposerImpl

val currentCompositeKeyHash: Int get() = 0

fun invalidApplier(): Nothing = error("Invalid applier")

fun updateChangedFlags(flags: Int): Int = flags

@Suppress("UNCHECKED_CAST")
fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val v = rememberedValue()
    if (invalid || v === Composer.Empty) { val n = block(); updateRememberedValue(n); return n }
    return v as T
}
