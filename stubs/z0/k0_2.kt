// Stand-in for Material 3's ColorScheme under the minifier's name z0.k0_2: i is the colour that screens dim the content with (the scheme's background).
package z0

class k0_2(@JvmField val scheme: androidx.compose.material3.ColorScheme = androidx.compose.material3.ColorScheme()) {
    fun i(): Long = scheme.background.value.toLong()
}
