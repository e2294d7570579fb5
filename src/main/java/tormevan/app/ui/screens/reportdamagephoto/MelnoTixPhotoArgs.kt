package tormevan.app.ui.screens.reportdamagephoto

/** The report's photo step's route arguments (written from its caller): whether no photo was taken yet. */
data class MelnoTixPhotoArgs(val isFirstPhoto: Boolean)
