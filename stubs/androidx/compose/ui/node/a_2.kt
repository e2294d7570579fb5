// Stand-in for Compose UI's LayoutNode under the minifier's name androidx.compose.ui.node.a_2: keeps the density set on it (T).
package androidx.compose.ui.node

class a_2 {
    var density: units.DensityInfo? = null
    fun T(density: units.DensityInfo) { this.density = density }
}
