/*
 * Helpers that launch flow collection in a given scope or in a lifecycle owner's scope, and
 * helpers that set a MutableStateFlow to a function of its current value. The lifecycle helpers
 * run only while the owner is at least STARTED.
 */
package com.ixrevan.sns.core.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects this flow with [collectLatest] while [lifecycleOwner] is at least
 * [Lifecycle.State.STARTED].
 *
 * @param lifecycleOwner owner whose lifecycle scope and state drive the collection
 * @param block called for each emitted value
 */
fun <T> Flow<T>.collectState(lifecycleOwner: LifecycleOwner, block: suspend (T) -> Unit): Job {
    return lifecycleOwner.lifecycleScope.launch {
        // Below STARTED the collection is cancelled, and it is relaunched each time the owner
        // returns to STARTED, so a cold flow is collected again from its start.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectState.collectLatest(block)
        }
    }
}

fun <T> Flow<T>.collectLatestIn(scope: CoroutineScope, block: suspend (T) -> Unit) {
    scope.launch { this@collectLatestIn.collectLatest(block) }
}

fun <T> Flow<T>.collectEvents(lifecycleOwner: LifecycleOwner, block: suspend (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Unlike collectState, each block runs to completion before the next value is taken,
            // so no event's handling is cancelled midway.
            this@collectEvents.collect {
                block(it)
            }
        }
    }
}

fun <T> Flow<T>.collectIn(scope: CoroutineScope, block: (suspend (T) -> Unit)? = null) {
    scope.launch {
        if (block == null) {
            // With no block, the flow is still collected, so its upstream operators and side
            // effects run.
            this@collectIn.collect()
        } else {
            this@collectIn.collect {
                block(it)
            }
        }
    }
}

fun <T : Any?> MutableStateFlow<T>.updateState(update: T.() -> T) {
    value = update(value)
}

fun <T : Any?> MutableStateFlow<T>.updateStateIn(scope: CoroutineScope, block: suspend T.() -> T) {
    scope.launch {
        // The value is read when the coroutine runs, not when this is called, and it is written
        // back only after block finishes.
        value = block(value)
    }
}
