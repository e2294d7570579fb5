// Stand-in for a cancellable future under the name jobs.CancellableFuture: Java's Future.
package jobs

typealias CancellableFuture = java.util.concurrent.Future<*>
