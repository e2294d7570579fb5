// Stand-in for a cancellable task handle (a coroutine job's dispose handle): cancel stops it.
package jobs

interface CancellableTask {
    fun cancel()
}
