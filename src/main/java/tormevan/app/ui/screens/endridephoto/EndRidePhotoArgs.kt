package tormevan.app.ui.screens.endridephoto

/**
 * The end-ride photo screen's route arguments (written from its view model): the vehicle whose
 * ride ends and the parking photos it asks for, one step each.
 */
data class EndRidePhotoArgs(val scooterId: Int, val requiredPhotos: List<String> = emptyList())
