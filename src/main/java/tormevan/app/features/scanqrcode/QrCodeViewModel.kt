/*
 * Holds the screen's arguments, parsed lazily from the saved state handle.
 */
package tormevan.app.features.scanqrcode

import dv.RideHistoryArgs
import gt.toBundle
import jt.BaseViewModel

class QrCodeViewModel : BaseViewModel() {
    val uiState = lazy {
        RideHistoryArgs.fromBundle(savedStateHandle.toBundle())
    }
}
