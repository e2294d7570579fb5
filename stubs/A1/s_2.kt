// Stand-in for Compose UI's FontFamily under the minifier's name A1.s_2 (its companion's a is the default family).
package A1

typealias s_2 = androidx.compose.ui.text.font.FontFamily
