// Stand-in for Compose UI's FontWeight under the minifier's name: the readable FontWeight, whose companion holds the short names.
package A1

typealias D_2 = androidx.compose.ui.text.font.FontWeight
