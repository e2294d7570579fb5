// The ride card's vehicle bar (ComposeScreensKt2.RideDetailCard): the colour the card is drawn in under its bar.
package app.ride

import androidx.compose.ui.graphics.Color

/**
 * text defaults to empty, so callers may pass just the colour.
 */
class VehicleInfo(val backgroundColor: Color, val text: String = "")
