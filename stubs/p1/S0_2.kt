// Stand-in for Compose's SoftwareKeyboardController under the minifier's name (p1.S0_2).
package p1

typealias S0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
