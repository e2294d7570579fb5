// Stand-in for Compose's runtime (androidx.compose.runtime) under the minifier's short names, as compiled-form code calls it; each hands on to the readable stand-in.
package H0

import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.ComposerImpl as ComposerImplApi
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

typealias m_2 = ComposerApi
typealias Composer = ComposerApi
typealias ComposerImpl = ComposerImplApi
typealias Applier<N> = androidx.compose.runtime.Applier<N>
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias v0_2<T> = androidx.compose.runtime.ProvidedValue<T>
typealias m1_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
typealias O_2 = androidx.compose.runtime.DisposableEffectScope
typealias N_2 = androidx.compose.runtime.DisposableEffectResult

/**
 * Returns the flags unchanged, unlike Compose's own updateChangedFlags, which rewrites the
 * per-parameter change bits before a restart hands them on.
 */
fun updateChangedFlags(flags: Int): Int = flags

/** Composer.Empty's holder. */
object l_2 {
    @JvmField val a: K7.e_2 = K7.e_2()
}

/** The applier type that compiled-form code checks before it emits a node. */
interface d_2

/** ComposerImpl: the readable composer under the members' short names. */
class r_2(composition: Composition) : ComposerImplApi(composition) {
    @JvmField val a: d_2 = applier as d_2
    /**
     * O and P are read once, when the composer is made, so they never follow later groups.
     * ComposerImpl's inserting and compoundKeyHash change as composition moves through groups.
     */
    @JvmField val O: Boolean = inserting
    @JvmField val P: Int = compoundKeyHash
    fun G(): Boolean = skipping
    fun U() = skipToGroupEnd()
    fun E(): Boolean = defaultsInvalid
    fun W() = startDefaults()
    fun u() = endDefaults()
    fun a0(key: Int) = startReplaceableGroup(key)
    fun b0(key: Int): r_2 { startRestartGroup(key); return this }
    fun Y(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    fun t(isNode: Boolean) {}
    fun x(): x0_2? = null
    fun d0() = startReusableNode()
    fun o(factory: () -> Any?) = createNode(factory)
    fun o0() = useNode()
    fun p(): s0_2 = currentCompositionLocalMap as s0_2
    fun P(): Any? = rememberedValue()
    fun l0(value: Any?) = updateRememberedValue(value)
    fun <T> m(key: CompositionLocal<T>): T = consume(key)
    fun g(value: Any?): Boolean = changed(value)
    fun i(value: Any?): Boolean = changedInstance(value)
    fun e(value: Int): Boolean = changed(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun f(value: Long): Boolean = changed(value)
    fun d(value: Float): Boolean = changed(value)
    fun isSkipping(): Boolean = skipping
    /** Ends the group begun last (a node's or a replaceable one: groups are no-ops here). */
    fun endGroup(isNode: Boolean) = endReplaceableGroup()
    /** The composition locals in force (currentCompositionLocalMap). */
    fun currentLocals(): s0_2 = p()
    /** skipping and currentCompositionLocalMap as the readable compiled-form files call them (runtime.ComposerImpl). */
    fun skipping(): Boolean = skipping
    fun currentCompositionLocalMap(): s0_2 = p()
    /** startReusableGroup with its data key only (the reusable key 207). */
    fun startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)
}

/** CompositionLocalMap. */
interface s0_2

/** A restart scope; compiled-form code keeps its restart lambda in [d]. */
class x0_2 : ScopeUpdateScope {
    @JvmField var d: Any? = null
    override fun updateScope(block: (ComposerApi, Int) -> Unit) { d = block }
}

/** SkippableUpdater. */
class K0_2(composer: ComposerApi) : androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composer)

/** The coroutine scope that compiled-form effects remember. */
class D_2(scope: CoroutineScope) : CompositionScopedCoroutineScopeCanceller(scope) {
    @JvmField val a: CoroutineScope = scope
}

interface l1_2 : State<Any?>
interface h0_2 : MutableState<Any?>, l1_2
interface f0_2 : MutableIntState
interface T0_2 : f0_2 {
    fun f(): Int = intValue
    fun g(value: Int) { intValue = value }
    fun h(value: Int) { intValue = value }
}
interface g0_2 : MutableLongState
interface V0_2 : g0_2 {
    fun f(): Long = longValue
    fun h(value: Long) { longValue = value }
}

/** The structural equality policy. */
open class o1_2 : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
    companion object { @JvmField val a: o1_2 = o1_2() }
}

/** The policy that derived states take. */
object G0_2 {
    @JvmField val a: SnapshotMutationPolicy<Any?> = o1_2.a
}

/** The outlined composer helpers of compiled-form layout code. */
object n_2 {
    /** The composite key hash's update: remembered and handed to the node. */
    @JvmStatic fun y(hash: Int, composer: ComposerApi, hash2: Int, setter: Any?) { composer.updateRememberedValue(hash) }
    /** Runs a layout's modifier content with its updater, then opens the content's group. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun z(changed: Int, content: Any?, updater: androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>?, composer: ComposerApi, key: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(composer: ComposerApi, content: Any?, composer2: ComposerApi, changed: Int, key: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(K0_2(composer), composer, changed)
        composer.startReplaceableGroup(key)
    }
    /** Closes a layout's groups and node. */
    @JvmStatic fun D(composer: ComposerApi, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {}
    @JvmStatic fun C(composer: ComposerApi, a: Boolean, b: Boolean, c: Boolean) {}
    /** Closes a function's groups and returns its restart scope. */
    @JvmStatic fun p(composer: ComposerApi, a: Boolean, b: Boolean, c: Boolean, d: Boolean): x0_2? = null
    @JvmStatic fun s(prefix: String, value: Float, suffix: String): String = prefix + value + suffix
    /** A click lambda of [kind] over [callback] (it calls the callback with the kind), remembered in the composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(callback: Function1<*, *>, kind: Int, composer: ComposerApi): Function0<Unit> {
        val click: Function0<Unit> = { (callback as Function1<Any?, Any?>).invoke(kind) }
        composer.updateRememberedValue(click)
        return click
    }
}

/** The effects and helpers of compiled-form code. */
object s_2 {
    @JvmStatic fun q(flags: Int): Int = flags
    @JvmStatic fun k(message: String): Nothing = throw IllegalStateException(message)
    /** LaunchedEffect with one, two or three keys; [block] is a suspend lambda in compiled form. */
    @JvmStatic fun d(key1: Any?, block: Any?, composer: ComposerApi) = LaunchedEffect(key1, suspending(block))
    @JvmStatic fun e(key1: Any?, key2: Any?, block: Any?, composer: ComposerApi) = LaunchedEffect(key1, key2, suspending(block))
    @JvmStatic fun d3(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: ComposerApi) = LaunchedEffect(key1, key2, key3, suspending(block))
    /** DisposableEffect with one key. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(key1: Any?, effect: Any?, composer: ComposerApi) =
        DisposableEffect(key1, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
    /** The coroutine scope of the composition that [composer] runs. */
    @JvmStatic fun l(composer: ComposerApi): CoroutineScope = (composer as ComposerImplApi).composition.scope
}

@Suppress("UNCHECKED_CAST")
private fun suspending(block: Any?): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit
