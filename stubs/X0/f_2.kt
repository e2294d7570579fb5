// Stand-in for Compose UI's FocusManager under the minifier's name X0.f_2.
package X0

typealias f_2 = androidx.compose.ui.focus.FocusManager
