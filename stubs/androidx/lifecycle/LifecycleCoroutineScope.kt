// Stand-in for AndroidX LifecycleCoroutineScope: a main-thread coroutine scope cancelled when its lifecycle is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class LifecycleCoroutineScope internal constructor() : CoroutineScope {
    internal abstract val lifecycle: Lifecycle

    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job = launch { lifecycle.whenStateAtLeast(Lifecycle.State.CREATED, block) }
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launch { lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block) }
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job = launch { lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block) }

    /** Shrunk name of the third of the launchWhen… members, in declaration order: launchWhenResumed. */
    fun c(block: suspend CoroutineScope.() -> Unit): Job = launchWhenResumed(block)
}

/**
 * Nothing cancels the scope at construction here, unlike AndroidX, which cancels it at once when
 * the lifecycle is already DESTROYED; here only the block that register launches does that.
 */
class LifecycleCoroutineScopeImpl internal constructor(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : LifecycleCoroutineScope(), LifecycleEventObserver {
    fun register() {
        launch(Dispatchers.Main.immediate) {
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) lifecycle.addObserver(this@LifecycleCoroutineScopeImpl)
            else coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/** The lifecycle's own scope: made once, on Dispatchers.Main.immediate, cancelled on destroy. */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            (scopeRef.get() as LifecycleCoroutineScopeImpl?)?.let { return it }
            val scope = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
            if (scopeRef.compareAndSet(null, scope)) {
                scope.register()
                return scope
            }
        }
    }

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
