// Stand-in for kotlinx.coroutines' Flow under the minifier's name.
package be

typealias i_2<T> = kotlinx.coroutines.flow.Flow<T>
