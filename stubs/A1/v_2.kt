// Stand-in for Compose UI's FontListFontFamily under the minifier's name A1.v_2.
package A1

typealias v_2 = androidx.compose.ui.text.font.FontListFontFamily
