// Stand-in for Compose Material's shapes local (ShapesKt) under the minifier's name: a is LocalShapes.
package app.flow7

object R2_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf { Q2_2() }
}
