// Stand-in for Compose UI's FocusState under the minifier's name (X0.r_2).
package X0

typealias r_2 = androidx.compose.ui.focus.FocusState
