// Stand-in for Kotlin's CoroutineContext under the minifier's name.
package Ed

typealias k_2 = kotlin.coroutines.CoroutineContext
