// Stand-in for Compose Material's LocalShapes under the name material.ShapeLocals.
package material

object ShapeLocals {
    @JvmField val localShapes = androidx.compose.material.LocalShapes
}
