// Stand-in for Jetpack Compose's composition and recomposer: content runs at once and again (on the main looper) when a state that it read changes.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs content at once and runs it again on the main looper when a snapshot state that it read is
 * written. Remember and effect slots live in the composer.
 */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** One piece of content and the slots, effects and shown items of its runs. */
class Composition(private val content: (Composer, Int) -> Unit, private val onChange: () -> Unit = {}) : CompositionContext() {
    val composer: ComposerImpl = H0.r_2(this)
    private val reads: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.concurrent.ConcurrentHashMap())
    private val remembering = ArrayList<RememberObserver>()
    private val handler = Handler(Looper.getMainLooper())
    @Volatile private var scheduled = false
    var disposed = false
        private set
    /** The scope that the effects of this content run in: cancelled when the content is disposed. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The texts, controls and fields that the content shows now. */
    val shown: List<Shown> get() = composer.shown

    /** Runs the content (again), then starts the effects that it remembered. */
    fun compose() {
        if (disposed) return
        scheduled = false
        val outer = current
        current = composer
        composer.start()
        live.add(this)
        val read = Snapshot.observe { content(composer, 1) }
        reads.clear(); reads.addAll(read)
        current = outer
        // Slots past the end of this run belong to content that is gone.
        while (composer.slots.size > composer.cursor) forgotten(composer.slots.removeAt(composer.slots.size - 1))
        val started = ArrayList(remembering)
        remembering.clear()
        started.forEach { it.onRemembered() }
        onChange()
    }

    /** Runs the content again on the main looper. */
    fun invalidate() {
        // The rerun is posted once per pending change, unlike Compose, which waits for the next
        // frame.
        if (disposed || scheduled) return
        scheduled = true
        handler.post { if (scheduled) compose() }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        live.remove(this)
        composer.slots.reversed().forEach { forgotten(it) }
        composer.slots.clear()
        scope.cancel()
    }

    internal fun remembered(value: Any?) {
        val v = if (value is Remembered) value.value else value
        if (v is RememberObserver) remembering.add(v)
    }

    internal fun forgotten(value: Any?) {
        val v = if (value is Remembered) value.value else value
        if (v is RememberObserver) { if (!remembering.remove(v)) v.onForgotten() else v.onAbandoned() }
    }

    internal fun readSet(): Set<Any> = reads

    companion object {
        /** The composer of the content that runs now. */
        @JvmStatic
        var current: Composer? = null
            internal set
        private val live = CopyOnWriteArraySet<Composition>()

        /** A state changed: each content that read it runs again. */
        internal fun written(state: Any) {
            for (c in live) if (state in c.readSet()) c.invalidate()
        }
    }
}

/** A remembered value with the call site (the calculation's class) and keys it was made for. */
internal class Remembered(val site: Class<*>, val keys: Array<out Any?>, val value: Any?)

@Suppress("UNCHECKED_CAST")
internal fun <T> rememberAt(keys: Array<out Any?>, calculation: () -> T): T {
    val c = composer
    val slot = c.nextSlot()
    if (slot is Remembered && slot.site == calculation.javaClass && slot.keys.contentEquals(keys)) return slot.value as T
    val value = calculation()
    c.updateValue(Remembered(calculation.javaClass, keys, value))
    return value
}

@Composable fun <T> remember(calculation: () -> T): T = rememberAt(emptyArray(), calculation)
@Composable fun <T> remember(key1: Any?, calculation: () -> T): T = rememberAt(arrayOf(key1), calculation)
@Composable fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberAt(arrayOf(key1, key2), calculation)
@Composable fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberAt(arrayOf(key1, key2, key3), calculation)
@Composable fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberAt(keys, calculation)

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

@Composable
fun rememberCoroutineScope(): CoroutineScope {
    val c = composer
    return rememberAt(emptyArray()) { H0.D_2(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) }.coroutineScope
}

/** Holds a coroutine scope that is cancelled when the content that remembered it goes. */
open class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { coroutineScope.cancel() }
    override fun onAbandoned() { coroutineScope.cancel() }
}
