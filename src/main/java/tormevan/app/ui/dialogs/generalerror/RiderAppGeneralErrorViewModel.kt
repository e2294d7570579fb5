package tormevan.app.ui.dialogs.generalerror

import tormevan.app.data.app.RiderAppRepository

import rw.GeneralErrorViewModel

import xs.UiEvent

/**
 * Binds the general-error view model to UiEvent and RiderAppRepository types.
 */
internal class RiderAppGeneralErrorViewModel : GeneralErrorViewModel<UiEvent, RiderAppRepository>()
