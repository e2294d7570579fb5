/*
 * View model for the verification dialog that reads an optional verification id from saved state.
 */
package tormevan.app.features.dialog.identityverification

import androidx.lifecycle.SavedStateHandle
import gt.NavigationHelper
import ot.VerificationParams
import tormevan.app.data.app.RiderAppRepository

class IdentityVerificationRequiredViewModel(
    savedStateHandle: SavedStateHandle,
    private val appRepository: RiderAppRepository
) : NavigationHelper()  {
    /**
     * If the key is absent, null is passed, so VerificationParams gets either the stored String or
     * null.
     */
    val verificationParams = VerificationParams(
        if (savedStateHandle.contains("userVerificationId")) savedStateHandle.get<String>("userVerificationId") else null
    )
}
