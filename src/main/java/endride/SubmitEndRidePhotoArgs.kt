/*
 * Reads the photo-submission screen's arguments out of its navigation bundle.
 */
package endride

import android.os.Bundle
import androidx.navigation.NavArgs

/** The parking photo's sending screen's arguments: the ride's vehicle and the picture taken ("photoUri"). */
data class SubmitEndRidePhotoArgs(val vehicleId: Int, val photoUri: String) : NavArgs {
    /**
     * Both values come from fixed keys. A missing vehicleId reads as 0 and a missing photoUri as
     * an empty string, never null.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmitEndRidePhotoArgs =
            SubmitEndRidePhotoArgs(bundle.getInt("vehicleId"), bundle.getString("photoUri") ?: "")
    }
}
