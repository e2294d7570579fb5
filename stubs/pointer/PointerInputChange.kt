// Stand-in for Compose UI's PointerInputChange under the name pointer.PointerInputChange: the readable stand-in.
package pointer

typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
