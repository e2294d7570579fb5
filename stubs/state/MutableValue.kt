// Stand-in: Compose's MutableState under the minifier's name (values read and written as Any?).
package state

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
