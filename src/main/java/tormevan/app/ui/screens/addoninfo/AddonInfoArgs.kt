package tormevan.app.ui.screens.addoninfo

import tormevan.app.data.vehicle.Addon

/** The add-on info screen's route arguments (written from its caller): the add-on, whether it is chosen, the car model, and whether it may be changed. */
data class AddonInfoArgs(val addon: Addon, val isSelected: Boolean, val modelId: Int, val isEditable: Boolean)
