// Stand-in for kotlinx.coroutines' MutableStateFlow.value setter under its minified name k, as compiled-form Kotlin calls
// it on a typed flow (d1_2.k is Java's).
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.k(value: T) {
    this.value = value
}
