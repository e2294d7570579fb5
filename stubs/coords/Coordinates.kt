// Stand-in for Compose's LayoutCoordinates under the name coords.Coordinates.
package coords

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
