// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the minifier's name (Yd.z_2).
package Yd

typealias z_2 = kotlinx.coroutines.CoroutineDispatcher
