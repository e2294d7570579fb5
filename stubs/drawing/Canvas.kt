// Stand-in for Compose UI's Canvas under the name drawing.Canvas.
package drawing

typealias Canvas = androidx.compose.ui.graphics.drawscope.Canvas
