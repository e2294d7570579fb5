package tormevan.app.features.scandriverlicense

import android.content.Context
import androidx.lifecycle.viewModelScope
import gt.NavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ot.IdentityApi
import tormevan.app.data.app.RiderAppRepository
import java.io.File

/**
 * Holds the rider app repository for the license scanning screen.
 */
class ScanDriverLicenseViewModel(
    val repository: RiderAppRepository,
) : NavigationHelper() {

    /** The bottom inset the screen's buttons keep clear of (the navigation bar's height). */
    val bottomMarginFlow = MutableStateFlow(0)

    /** Document photos uploaded on this screen so far. */
    private var uploaded = 0

    /**
     * Uploads [photo] as the rider's next document page; [onSuccess] runs once the server took it.
     * A failed upload keeps the screen where it is with the retry pending.
     */
    fun updateProfilePicture(context: Context, photo: File, onSuccess: () -> Unit) {
        viewModelScope.launch {
            safeApiCall({
                IdentityApi.of(context).uploadPicture(
                    MultipartBody.Part.createFormData("step", (uploaded + 1).toString()),
                    MultipartBody.Part.createFormData("picture", photo.name, photo.asRequestBody("image/jpeg".toMediaType())),
                )
            }, {
                uploaded++
                onSuccess()
            }, { false })
        }
    }
}
