package tormevan.app.ui.screens.reportdamagephoto

/** The report's photo step's route arguments (written from its caller): whether no photo was taken yet. */
data class MelnoTixPhotoArgs(val isFirstPhoto: Boolean) {
    /** Whether the photo folder starts afresh before the capture: for the first photo. */
    val useRearCamera: Boolean get() = isFirstPhoto
}
