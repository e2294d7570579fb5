// Compose text's TextStyle under the minifier's name v1.E_2.
package v1

typealias E_2 = androidx.compose.ui.text.TextStyle
