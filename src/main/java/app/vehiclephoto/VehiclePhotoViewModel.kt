// The Compose version's vehicle photo screen's view model (ComposeScreensKt2.VehiclePhotoScreen; the first commit lacks it): the steps of photos taken, the flash, and the shutter's capture requests.
package app.vehiclephoto

import android.content.Context
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import app.navigation2.NavigateUpDestination
import app.navigation2.NavigationHost
import app.resources.PaymentRepository
import app.support2.ScreenTexts
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Keeps one UiState in a StateFlow that the screen observes, plus a channel of shutter presses
 * that the camera side collects. stepCount fixes how many photos are taken before confirming
 * leaves the screen.
 */
class VehiclePhotoViewModel(
    repository: PaymentRepository,
    val navigator: NavigationHost,
    val stepCount: Int = 1,
) : ViewModel() {
    data class UiState(
        val currentStep: Int = 1,
        val stepCount: Int = 1,
        val photo: File? = null,
        val isFlashEnabled: Boolean = false,
        val isUploading: Boolean = false,
    ) {
        /**
         * With stepCount 3, steps 1 and 2 advance and step 3 navigates up; a stepCount of 0 or
         * less makes step 1 the last.
         */
        val isLastStep: Boolean get() = currentStep >= stepCount
    }

    val localizationRepository = ScreenTexts(repository)
    private val uiState = MutableStateFlow(UiState(stepCount = stepCount))
    /**
     * CONFLATED keeps only the latest unread press, so repeated taps before the collector reads
     * them request one capture, and trySend never has to wait for room.
     */
    private val captures = Channel<Unit>(Channel.CONFLATED)
    val captureRequests: Flow<Unit> = captures.receiveAsFlow()

    fun uiStateFlow(): StateFlow<UiState> = uiState

    fun onCloseClick() = navigator.navigate(NavigateUpDestination.INSTANCE)
    /**
     * The flag is flipped on a copy, so StateFlow sees a new value and observers are notified.
     */
    fun onFlashClick() { uiState.value = uiState.value.copy(isFlashEnabled = !uiState.value.isFlashEnabled) }
    fun onShutterClick(context: Context) { captures.trySend(Unit) }
    fun onGalleryClick() {}
    /**
     * Clearing the photo returns the current step to its untaken state and keeps the step number.
     */
    fun onRetakeClick() { uiState.value = uiState.value.copy(photo = null) }
    fun onConfirmClick() {
        val state = uiState.value
        // Advancing also drops the photo, so the next step starts with none shown.
        if (state.isLastStep) navigator.navigate(NavigateUpDestination.INSTANCE)
        else uiState.value = state.copy(currentStep = state.currentStep + 1, photo = null)
    }
    /**
     * Closing the ImageProxy releases the camera frame; nothing of the image is kept.
     */
    fun onPhotoCaptured(image: ImageProxy) { image.close() }
    fun onCaptureError(exception: ImageCaptureException) {}
    fun onCameraError() {}
}
