package tormevan.app.ui.screens.endridephoto

/**
 * The end-ride photo screen's route arguments (written from its view model and from the end-ride
 * screen that opens it, unnamed.DeferredTask): the parking photos it asks for, one step each, and
 * the vehicle whose ride ends.
 */
data class EndRidePhotoArgs(val requiredPhotos: List<String>, val scooterId: Int)
