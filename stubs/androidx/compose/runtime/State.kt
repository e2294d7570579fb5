// Stand-in for Compose's observable states (mutableStateOf and the like), derived states and the flows that feed or read them.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

interface State<out T> { val value: T }
interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}
interface IntState : State<Int> { val intValue: Int; override val value: Int get() = intValue }
interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int get() = intValue; set(v) { intValue = v }
}
interface LongState : State<Long> { val longValue: Long; override val value: Long get() = longValue }
interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long get() = longValue; set(v) { longValue = v }
}
interface FloatState : State<Float> { val floatValue: Float; override val value: Float get() = floatValue }
interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float get() = floatValue; set(v) { floatValue = v }
}

interface SnapshotMutationPolicy<in T> { fun equivalent(a: T, b: T): Boolean }
object StructuralEqualityPolicy : H0.o1_2()
object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?): Boolean = a === b }
object NeverEqualPolicy : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?): Boolean = false }
@Suppress("UNCHECKED_CAST") fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST") fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST") fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** A state whose reads are noted and whose changes run the compositions that read it again. */
@Suppress("UNCHECKED_CAST")
open class SnapshotMutableStateImpl<T>(value: T, val policy: SnapshotMutationPolicy<T>) : H0.h0_2 {
    private var current: Any? = value
    // In this stub a write that the policy counts as a change takes effect and notifies readers at
    // once, whereas Compose keeps it in the writing snapshot until that snapshot is applied.
    override var value: Any?
        get() { Snapshot.read(this); return current }
        set(v) { if (!policy.equivalent(current as T, v as T)) { current = v; Snapshot.written(this) } }
    override fun toString(): String = "MutableState(value=$current)"
}

open class SnapshotMutableIntStateImpl(value: Int) : H0.T0_2 {
    private var current = value
    override var intValue: Int
        get() { Snapshot.read(this); return current }
        set(v) { if (current != v) { current = v; Snapshot.written(this) } }
}

open class SnapshotMutableLongStateImpl(value: Long) : H0.V0_2 {
    private var current = value
    override var longValue: Long
        get() { Snapshot.read(this); return current }
        set(v) { if (current != v) { current = v; Snapshot.written(this) } }
}

open class SnapshotMutableFloatStateImpl(value: Float) : MutableFloatState {
    private var current = value
    override var floatValue: Float
        get() { Snapshot.read(this); return current }
        set(v) { if (current != v) { current = v; Snapshot.written(this) } }
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> = SnapshotMutableStateImpl(value, policy) as MutableState<T>
fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)
fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)
fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList(elements.toMutableList())
fun <T> List<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList(toMutableList())
fun <K, V> mutableStateMapOf(): SnapshotStateMap<K, V> = SnapshotStateMap()

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) { longValue = value }
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }

/** A state computed from others: read again whenever it is read. */
private class DerivedState(private val calculation: () -> Any?) : H0.l1_2 {
    /**
     * In this stub the calculation runs on every read, unlike Compose, which caches the result and
     * recomputes it only after a state it read has changed.
     */
    override val value: Any? get() = calculation()
}
@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation) as State<T>
/**
 * In this stub the policy is ignored; in Compose it decides whether a new result counts as a
 * change.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = derivedStateOf(calculation)

/** A flow of [block]'s value, read again each time a state that it read changes. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = callbackFlow {
    var reads: Set<Any> = emptySet()
    fun run() { var v: Any? = null; reads = Snapshot.observe { v = block() }; @Suppress("UNCHECKED_CAST") trySend(v as T) }
    run()
    // In this stub the block runs again on the writing thread, inside the write, each time a state
    // it read changes; Compose re-runs it in the collecting coroutine after the changes are
    // applied.
    val stop = Snapshot.registerApplyObserver { if (it in reads) run() }
    awaitClose { stop() }
}.distinctUntilChanged()

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val state = remember { mutableStateOf(initial) }
    // In this stub the context is only a key of the effect, unlike Compose, which collects within
    // it.
    LaunchedEffect(this, context) { collect { state.value = it } }
    return state
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

@Composable
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(*keys) {
        val scope = this
        object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
                try { kotlinx.coroutines.awaitCancellation() } finally { onDispose() }
        }.producer()
    }
    return state
}
