// Stand-in for Compose foundation's BorderStroke under the name app.input.StrokeStyle: its width (dp) and colour (packed).
package app.input

class StrokeStyle(@JvmField val width: Float, @JvmField val color: Long)
