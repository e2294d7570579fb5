// Stand-in for Kotlin's CoroutineContext.Element under the minifier's name.
package Ed

typealias i_2 = kotlin.coroutines.CoroutineContext.Element
