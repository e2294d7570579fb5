// Stand-in for Navigation's back stack entries and their owner under the names transitions.*, and a cancellable step (transitions.Cancellable).
package transitions

open class StackOwner

class StackEntry(val owner: StackOwner?)

fun interface Cancellable {
    fun cancel(cause: Throwable?)
}
