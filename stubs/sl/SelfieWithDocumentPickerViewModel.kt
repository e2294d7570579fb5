// Stand-in for the identity check SDK's selfie step: uploads the selfie with the document as the SELFIE set.
package sl

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrevan.sns.camera.photo.presentation.SNSCameraActivity
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocumentType
import ul.PhotoDocumentPickerViewModel

class SelfieWithDocumentPickerViewModel(serviceLocator: ServiceLocator, country: String) : PhotoDocumentPickerViewModel(serviceLocator, DocumentType.SELFIE, country)

class SelfieWithDocumentPickerViewModelFactory(owner: Any, private val serviceLocator: ServiceLocator, private val args: Bundle?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SelfieWithDocumentPickerViewModel(serviceLocator, args?.getString(SNSCameraActivity.EXTRA_COUNTRY).orEmpty()) as T
}
