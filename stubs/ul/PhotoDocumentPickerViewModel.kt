// Stand-in for the identity check SDK's document photo step: uploads the photo of the identity document, with its country.
package ul

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.kyc.upload.DocumentUploader
import com.ixrevan.sns.camera.photo.presentation.SNSCameraActivity
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocumentType
import kotlinx.coroutines.suspendCancellableCoroutine
import nm.BaseViewModel
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class PhotoDocumentPickerViewModel(serviceLocator: ServiceLocator, documentType: DocumentType, country: String) : BaseViewModel(serviceLocator, documentType, country) {
    /** Uploads through the applicant's source; side and metadata keep their defaults (mask 0x30). */
    override suspend fun upload(file: File) {
        val config = serviceLocator.getDynamicRepository().snapshot.value?.first
        val applicantId = config?.id ?: serviceLocator.getCommonRepository().applicant().id
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DocumentUploader.uploadFileDefault(serviceLocator.getExtensionsRepository().applicantSource, applicantId, LEVEL, file, country,
                null, null, documentType, continuation, 0x30, null)
        }
    }

    companion object {
        const val LEVEL = "basic-kyc-level"
    }
}

/** Builds the step's view model from the activity's extras (document type and country). */
open class PhotoDocumentPickerViewModelFactory(owner: Any, private val serviceLocator: ServiceLocator, private val args: Bundle?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PhotoDocumentPickerViewModel(
        serviceLocator,
        DocumentType.valueOf(args?.getString(SNSCameraActivity.EXTRA_DOCUMENT_TYPE) ?: DocumentType.IDENTITY.name),
        args?.getString(SNSCameraActivity.EXTRA_COUNTRY).orEmpty(),
    ) as T
}
