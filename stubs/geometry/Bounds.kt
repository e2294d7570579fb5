// Compose's Rect (its stand-in) under the name geometry.Bounds.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
