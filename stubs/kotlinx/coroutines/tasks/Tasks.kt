// Stand-in for kotlinx-coroutines-play-services' Task.await (the real one needs Play services' own Task): suspends until the Task stand-in is done.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The task's result once it succeeds; its exception is thrown once it fails. */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnSuccessListener(Executor { it.run() }) { continuation.resume(it) }
    // A cancelled task resumes nothing here; the library's await throws CancellationException.
    addOnFailureListener { continuation.resumeWithException(it) }
}
