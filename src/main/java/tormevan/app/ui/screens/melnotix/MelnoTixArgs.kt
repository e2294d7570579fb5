package tormevan.app.ui.screens.melnotix

/** The report-an-issue screen's route arguments (written from its callers): the vehicle reported on. */
data class MelnoTixArgs(val vehicleId: Int)
