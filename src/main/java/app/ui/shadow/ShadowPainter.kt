/*
 * Keeps a row's shadow parameters as public values that callers can read; the draw step accepts
 * any scope and leaves it untouched.
 */
package app.ui.shadow

/**
 * A row's drop shadow as a draw step (blur [blurRadius], offsets [offsetX]/[offsetY], [alpha] of
 * [color]); this renderer draws nothing. Written from its caller
 * (app.taxi.destination.DestinationStopField): the first commit lacks it.
 */
class ShadowPainter(
    val blurRadius: Int,
    val offsetX: Int,
    val offsetY: Int,
    val alpha: Float,
    val color: Long,
) : (Any?) -> Unit {
    override fun invoke(drawScope: Any?) {}
}
