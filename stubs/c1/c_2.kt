// Stand-in for Compose UI's Painter under the minifier's name c1.c_2.
package c1

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
