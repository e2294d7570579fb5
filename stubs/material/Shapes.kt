// Stand-in for Compose Material's Shapes under the name material.Shapes.
package material

typealias Shapes = androidx.compose.material.Shapes
