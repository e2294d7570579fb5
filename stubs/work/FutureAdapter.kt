// Stand-in for AndroidX concurrent's CallbackToFutureAdapter completer under the name work.FutureAdapter, over its resolvable future.
package work

import java.util.concurrent.CompletableFuture

class ResolvableFuture<T> : CompletableFuture<T>() {
    fun setException(cause: Throwable): Boolean = completeExceptionally(cause)
}

class FutureAdapter(val future: ResolvableFuture<Any?> = ResolvableFuture())
