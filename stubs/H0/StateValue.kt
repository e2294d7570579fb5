// Stand-in for State.getValue() and MutableState.setValue(value) as compiled-form Kotlin calls the value's accessors by their JVM names.
package H0

fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
