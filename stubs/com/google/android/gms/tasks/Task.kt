// Stand-in for Play services' Task: a result that success and failure listeners hear on their executor once it is there.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> {
    private var done = false
    private var outcome: T? = null
    private var error: Exception? = null
    private val successes = mutableListOf<Pair<Executor, OnSuccessListener<T>>>()
    private val failures = mutableListOf<Pair<Executor, OnFailureListener>>()

    @Suppress("UNCHECKED_CAST")
    fun succeed(value: T?) = finish { outcome = value; successes.forEach { (ex, l) -> ex.execute { l.onSuccess(value as T) } } }

    fun fail(e: Exception) = finish { error = e; failures.forEach { (ex, l) -> ex.execute { l.onFailure(e) } } }

    private fun finish(block: () -> Unit) {
        if (done) return
        done = true
        block()
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> {
        val l = listener as OnSuccessListener<T>
        if (!done) successes.add(executor to l) else if (error == null) executor.execute { l.onSuccess(outcome as T) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        // In this stub the failure listener runs on the thread that calls fail, or at once on the
        // caller's thread if the task already failed. Play services calls it on the main thread.
        val direct = Executor { it.run() }
        if (!done) failures.add(direct to listener) else error?.let { e -> listener.onFailure(e) }
        return this
    }

    /** Whether the task finished with a result. */
    val isSuccessful: Boolean get() = done && error == null

    /** The task's result (null until it succeeded). */
    val result: T? get() = outcome
}
