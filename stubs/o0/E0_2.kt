// Stand-in for Compose foundation's WindowInsets under the minifier's name o0.E0_2: a is getBottom(density), b getLeft(density,
// layoutDirection), c getTop(density), d getRight(density, layoutDirection).
package o0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface E0_2 {
    fun a(density: Density): Int
    fun b(density: Density, layoutDirection: LayoutDirection): Int
    fun c(density: Density): Int
    fun d(density: Density, layoutDirection: LayoutDirection): Int
}
