/*
 * Handles camera capture outcomes for the photo view model through a one-argument function
 * reference bound to that view model. `$id` picks both the reported method name and the branch
 * that runs. With `$id` 0, a saved image path becomes the shown photo file. Any other id treats
 * the argument as an exception: it logs and records it, emits a translated error toast and clears
 * the loading flag.
 */
package photo

import app.logging.DebugLogger
import app.navigation2.ToastData
import o8.LogBuffer as ErrorReporter
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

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
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        when (`$id`) {
            0 -> {
                // Throws ClassCastException if the argument is not a String.
                val uriString = p1 as String
                val viewModel = receiver as MelnoTixPhotoViewModel
                viewModel.photoState.value = File(uriString)
                // Both branches set loadingEnd to false, so the flag is cleared on success and on
                // failure.
                viewModel.loadingEnd.value = false
            }
            else -> {
                // A non-Exception argument here throws ClassCastException before anything is
                // logged.
                val exception = p1 as Exception
                val viewModel = receiver as MelnoTixPhotoViewModel
                DebugLogger.log()
                ErrorReporter.getInstance().recordException(exception)
                val errorMessage = ToastData(
                    viewModel.reportRepository.translations().value.get("general.error.message"),
                )
                // The toast text is looked up under general.error.message in the current
                // translations value.
                viewModel.photoUploader.emitEvent(errorMessage)
                viewModel.loadingEnd.value = false
            }
        }
    }
}
