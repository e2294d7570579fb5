// Stand-in for Compose's State under the name runtime.ObservableState: the State stand-in, read as Any?.
package runtime

typealias ObservableState = androidx.compose.runtime.State<Any?>
