package tormevan.app.ui.dialogs.nointernet

import tormevan.app.data.app.RiderAppRepository

import sw.NoInternetConnectionViewModel

import xs.UiEvent

/**
 * Binds the no-internet-connection view model to the UiEvent and RiderAppRepository types.
 */
internal class RiderAppNoInternetConnectionViewModel : NoInternetConnectionViewModel<UiEvent, RiderAppRepository>()
