// Stand-in for Material 3's colour scheme local under the minifier's name app.flow7.m0_2 (a), holding z0.k0_2.
package app.flow7

object m0_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf { z0.k0_2() }
}
