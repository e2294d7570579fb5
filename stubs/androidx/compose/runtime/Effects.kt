// Stand-in for Compose's effects and composition locals: effects really run (launched after the content's run, cancelled or disposed when their keys change or the content goes).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps effects as remembered observers in the composer's slots. They start after the content's
 * run and are cancelled or disposed when their keys change or their slot is dropped.
 */
class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { onDisposeEffect() } }
}
interface DisposableEffectResult { fun dispose() }

private class DisposableEffectImpl(val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
    override fun onAbandoned() {}
}

private class LaunchedEffectImpl(val scope: CoroutineScope, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() { job = scope.launch(block = block) }
    override fun onForgotten() { job?.cancel(); job = null }
    override fun onAbandoned() {}
}

private fun keyed(keys: Array<out Any?>, make: () -> RememberObserver) {
    val c = composer
    val slot = c.nextSlot()
    if (slot is Remembered && slot.site == make.javaClass && slot.keys.contentEquals(keys)) return
    c.updateValue(Remembered(make.javaClass, keys, make()))
}

@Composable fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = keyed(arrayOf(key1)) { DisposableEffectImpl(effect) }
@Composable fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = keyed(arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
@Composable fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = keyed(arrayOf(key1, key2, key3)) { DisposableEffectImpl(effect) }
@Composable fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = keyed(keys) { DisposableEffectImpl(effect) }

@Composable fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = keyed(arrayOf(key1)) { LaunchedEffectImpl(composer.composition.scope, block) }
@Composable fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = keyed(arrayOf(key1, key2)) { LaunchedEffectImpl(composer.composition.scope, block) }
@Composable fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) = keyed(arrayOf(key1, key2, key3)) { LaunchedEffectImpl(composer.composition.scope, block) }
@Composable fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = keyed(keys) { LaunchedEffectImpl(composer.composition.scope, block) }

/** Runs [effect] after each run of the content. */
@Composable fun SideEffect(effect: () -> Unit) {
    val c = composer
    c.nextSlot()
    c.updateValue(Remembered(effect.javaClass, emptyArray(), object : RememberObserver {
        override fun onRemembered() = effect()
        override fun onForgotten() {}
        override fun onAbandoned() {}
    }))
}

/**
 * Returns at once with the current time, unlike Compose, which suspends until the next frame.
 */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = onFrame(System.nanoTime())

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    internal fun defaultValue(): T = defaultFactory()
    val current: T
        @Composable @ReadOnlyComposable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * Always overrides, unlike Compose, which keeps a value that is already provided.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /** provides under the minifier's name, as compiled-form code calls it. */
    fun b(value: T): ProvidedValue<T> = provides(value)
}

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T) {
    internal val local: CompositionLocal<*> get() = compositionLocal
}

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    composer.provide(values) { content() }
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    composer.provide(arrayOf(value)) { content() }
}

/** Hands the node that a layout emits its settings; nodes aren't built, so nothing is set. */
class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) {}
    fun update(block: T.() -> Unit) {}
}

open class SkippableUpdater<T>(val composer: Composer) {
    inline fun update(block: Updater<T>.() -> Unit) { Updater<T>(composer).block() }
}

/**
 * The keys are ignored, unlike Compose, which groups the block by them.
 */
@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T = block()

