/*
 * Exposes the photo route's content as a RouteContent that draws VehiclePhotoScreen.
 */
package endridephoto

import root.RouteContent

/** The endRidePhotoRoute's content (written from the navigation graph): the vehicle photo screen. */
object EndRidePhotoContent {
    @JvmField
    val content: Any = RouteContent { app.support2.ComposeScreensKt2.VehiclePhotoScreen() }
}
