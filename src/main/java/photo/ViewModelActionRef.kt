/*
 * No-argument function reference bound to the photo view model, whose `$id` picks both the
 * reported method name and the action. Ids 0 and 3 pop the navigator up to the photo route. Id 1
 * clears the photo, and id 2 flips a boolean state. Any other id sends the photo's path as a
 * result to another route and then pops.
 */
package photo

import app.navigation2.PopBackStackUpTo as PopUpToCommand
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelActionRef(
    private val `$id`: Int,
    receiver: MelnoTixPhotoViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    MelnoTixPhotoViewModel::class.java,
    referencedName(`$id`),
    referencedSignature(`$id`),
    0,
), Function0<Any?> {
    override fun invoke() {
        val viewModel = receiver as MelnoTixPhotoViewModel
        when (`$id`) {
            0 -> {
                // The same pop as id 3, passing true with the photo route.
                viewModel.navigator.navigate(PopUpToCommand("melnoTixPhotoRoute/{argumentPlaceholder}", true))
            }
            1 -> {
                // Clearing the photo lets the preview show again for a retake.
                viewModel.photoState.value = null
            }
            2 -> {
                // Writes the negation of submitting into submittingFlow, so false there writes
                // true.
                viewModel.submittingFlow.value = !viewModel.submitting.value
            }
            3 -> {
                viewModel.navigator.navigate(PopUpToCommand("melnoTixPhotoRoute/{argumentPlaceholder}", true))
            }
            else -> {
                val imageFile = viewModel.photoFlow.value
                // With no photo yet, neither a result nor navigation happens.
                if (imageFile != null) {
                    // canonicalPath resolves the path through the file system and can throw
                    // IOException.
                    val navigationResult = MelnoTixPhotoResult(imageFile.canonicalPath)
                    val navigator = viewModel.navigator
                    // The result is stored for the target route before the pop below.
                    navigator.setResult(
                        navigationResult,
                        "MelnoTixPhotoResult",
                        "melnoTixRoute/{argumentPlaceholder}",
                    )
                    navigator.navigate(PopUpToCommand("melnoTixPhotoRoute/{argumentPlaceholder}", true))
                }
            }
        }
    }

    companion object {
        /**
         * Id 0 and any value outside 1 to 4 report onBackButtonClick.
         */
        private fun referencedName(id: Int): String = when (id) {
            1 -> "onRetakeButtonClick"
            2 -> "onFlashButtonClick"
            3 -> "onCameraPermissionDenied"
            4 -> "onAddPhoto"
            else -> "onBackButtonClick"
        }

        /**
         * Gives the JVM signature of the same method that referencedName names for each id, so the
         * two must change together.
         */
        private fun referencedSignature(id: Int): String = when (id) {
            1 -> "onRetakeButtonClick()V"
            2 -> "onFlashButtonClick()V"
            3 -> "onCameraPermissionDenied()V"
            4 -> "onAddPhoto()V"
            else -> "onBackButtonClick()V"
        }
    }
}
