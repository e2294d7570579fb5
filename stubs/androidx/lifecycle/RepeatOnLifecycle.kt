// Stand-in for AndroidX lifecycle-runtime: repeatOnLifecycle and whenStateAtLeast.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Runs [block] in a new coroutine each time the lifecycle reaches [state], cancels it when the
 * lifecycle falls below [state], and returns once the lifecycle is destroyed.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED state." }
    if (currentState == Lifecycle.State.DESTROYED) return
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            if (currentState == Lifecycle.State.DESTROYED) return@withContext
            val outer = this
            val startEvent = Lifecycle.Event.upTo(state)
            val stopEvent = Lifecycle.Event.downFrom(state)
            val mutex = Mutex()
            var job: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    observer = LifecycleEventObserver { _, event ->
                        when (event) {
                            // block runs in the Main.immediate scope of withContext here, unlike
                            // AndroidX, which launches it in the outer coroutineScope and so keeps
                            // the caller's dispatcher.
                            startEvent -> job = outer.launch { mutex.withLock { coroutineScope { block() } } }
                            stopEvent -> { job?.cancel(); job = null }
                            else -> Unit
                        }
                        if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) cont.resume(Unit)
                    }
                    addObserver(observer!!)
                }
            } finally {
                job?.cancel()
                observer?.let { removeObserver(it) }
            }
        }
    }
}

suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.repeatOnLifecycle(state, block)

/** Waits until the lifecycle is at least [state], then runs [block]; gives up if it is destroyed first. */
suspend fun <T> Lifecycle.whenStateAtLeast(state: Lifecycle.State, block: suspend CoroutineScope.() -> T): T? =
    withContext(Dispatchers.Main.immediate) {
        if (currentState < state) {
            suspendCancellableCoroutine<Unit> { cont ->
                val observer = object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (currentState >= state || currentState == Lifecycle.State.DESTROYED) {
                            removeObserver(this)
                            if (cont.isActive) cont.resume(Unit)
                        }
                    }
                }
                addObserver(observer)
                cont.invokeOnCancellation { removeObserver(observer) }
            }
        }
        // block is never paused or cancelled when the lifecycle drops here, and a destroy before
        // the start returns null; AndroidX pauses dispatch below state and cancels on destroy.
        if (currentState == Lifecycle.State.DESTROYED) null else coroutineScope { block() }
    }
