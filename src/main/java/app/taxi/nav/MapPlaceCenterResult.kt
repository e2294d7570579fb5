/*
 * Declares a one-method callback told whether a place was found, and a helper that suspends for
 * 100 ms.
 */
package app.taxi.nav

/**
 * Told whether the choose-on-map screen's map stands on a place (MapPlaceCentering,
 * PlaceSearchCollector). Written from its callers: the first commit lacks it.
 */
fun interface MapPlaceCenterResult {
    operator fun invoke(found: Boolean)
}

/** The short wait the choose-on-map screen gives its map before it moves the camera (100 ms). */
suspend fun delayHundredMillis() = kotlinx.coroutines.delay(100L)
