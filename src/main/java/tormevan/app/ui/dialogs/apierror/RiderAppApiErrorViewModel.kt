package tormevan.app.ui.dialogs.apierror

import qw.ApiErrorViewModel

import tormevan.app.data.app.RiderAppRepository

import xs.UiEvent

/**
 * Binds the API-error view model to UiEvent and RiderAppRepository.
 */
internal class RiderAppApiErrorViewModel : ApiErrorViewModel<UiEvent, RiderAppRepository>()
