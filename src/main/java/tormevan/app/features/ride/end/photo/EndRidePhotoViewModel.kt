/*
 * View model of the end-ride photo screen; it only parses EndRidePhotoArgs from the saved-state
 * handle when created.
 */
package tormevan.app.features.ride.end.photo

import androidx.lifecycle.SavedStateHandle
import gt.NavigationHelper
import jt.BaseViewModel
import tu.EndRidePhotoArgs

class EndRidePhotoViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val args: EndRidePhotoArgs = EndRidePhotoArgs.fromBundle(NavigationHelper.toBundle(savedStateHandle))
}
