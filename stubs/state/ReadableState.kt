// Stand-in: Compose's State under the minifier's name (its value read as Any?).
package state

typealias ReadableState = androidx.compose.runtime.State<Any?>
