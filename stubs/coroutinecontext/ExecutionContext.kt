// kotlinx.coroutines' CoroutineContext under the merged lambda's name.
package coroutinecontext

typealias ExecutionContext = kotlin.coroutines.CoroutineContext
