// Stand-in for Compose UI's Shape under the minifier's name (Z0.O_2).
package Z0

typealias O_2 = androidx.compose.ui.graphics.Shape
