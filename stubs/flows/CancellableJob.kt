// Stand-in for kotlinx.coroutines' Job cancel(cause) under the name flows.CancellableJob.
package flows

fun interface CancellableJob {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}
