// Stand-in for Kotlin's Continuation under the minifier's name (Kotlin callers; Java callers name Continuation).
package Ed

typealias f_2<T> = kotlin.coroutines.Continuation<T>
