package photo

import app.logging.DebugLogger
import app.navigation2.ToastData
import app.reporting.ErrorReporter
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Id 1 handles capture errors; any other id handles saved images.
 */
internal class CameraResultHandler(
    private val `$id`: Int,
    receiver: MelnoTixPhotoViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    MelnoTixPhotoViewModel::class.java,
    if (`$id` != 1) "onImageSaved" else "onTakePictureError",
    if (`$id` != 1) "onImageSaved(Ljava/lang/String;)V" else "onTakePictureError(Ljava/lang/Exception;)V",
    0,
), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (`$id`) {
            0 -> {
                val uriString = p1 as String
                val viewModel = receiver as MelnoTixPhotoViewModel
                // Stores the saved image and ends loading.
                viewModel.imagePartFlow.value = File(uriString)
                viewModel.loadingFlow.value = false
            }
            else -> {
                val exception = p1 as Exception
                val viewModel = receiver as MelnoTixPhotoViewModel
                DebugLogger.log()
                // The error is reported and shown as a translated toast, and loading always ends
                // so the UI does not stay blocked.
                ErrorReporter.getInstance().report(exception)
                val errorMessage = ToastData(
                    viewModel.translationsRepository.translations().value.get("general.error.message"),
                )
                viewModel.messages.show(errorMessage)
                viewModel.loadingFlow.value = false
            }
        }
    }
}
