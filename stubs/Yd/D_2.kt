// Stand-in for kotlinx.coroutines' CoroutineScope under the minifier's name (Kotlin callers; Java callers name CoroutineScope).
package Yd

typealias D_2 = kotlinx.coroutines.CoroutineScope
