/*
 * Builds the info column for the current proof step: a titled list of that step's photos, and
 * below it an image picker whose content is a ProofContentLambda. The step's photo group is picked
 * out of photos once per stepIndex and photos pair and shown through drawInfoList. The picker
 * receives the content lambda, a flag marking that a photo is still needed, the shared uiState and
 * the step callbacks. Most constructor values are forwarded unchanged, though several land in
 * differently named slots of the content lambda.
 */
package app.ride.endphoto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flows.FleetFlow
import app.settings.StringResources
import app.support2.drawImagePicker
import app.support2.drawInfoList
import app.ui.OverlayComponents
import java.io.File

class ProofInfoLambda(
    val strings: StringResources,
    val stepIndex: Int,
    val photos: List<Any?>,
    val onPhotoClick: Function1<Any?, Unit>,
    val canSubmit: Boolean,
    val photoFile: File?,
    val uiState: FleetFlow,
    val onStepClick: Function1<Any?, Unit>,
    val onNextStep: Function1<Any?, Unit>,
    val onRetake: Function0<Unit>,
    val onSubmit: Function0<Unit>,
    val readOnly: Boolean,
    val showSteps: Boolean,
    val onBack: Function0<Unit>,
    val onNext: Function0<Unit>,
    val onAction: Function0<Unit>,
    val enabled: Boolean,
    val onPreview: Function1<Any?, Unit>,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Column(Modifier) {
            val title = OverlayComponents.rememberTransformed(strings, "park.proof.info.title", composer)
            // Steps are 1-based, the list of photo groups is 0-based
            val selectedList = remember(stepIndex, photos) {
                // stepIndex must lie in 1..photos.size and each element must itself be a List.
                // stepIndex 1 reads photos[0], while 0 or a value past the end throws
                // IndexOutOfBoundsException.
                photos[stepIndex - 1] as List<Any?>
            }
            drawInfoList(title, selectedList, onPhotoClick)
            val padded: Modifier = Modifier.padding(top = 10.dp)
            Box(
                modifier = padded,
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                // For example, canSubmit true with no photo file gives true, and an existing file
                // gives false whatever canSubmit is.
                val missingPhoto = canSubmit && photoFile == null
                // Slots are remapped here: onSubmit becomes the content's onRetake, onBack its
                // onSubmit, onAction its onPrevious, readOnly its retakeEnabled, showSteps its
                // submitEnabled, enabled its readOnly, onPreview its onStepSelected, and flags its
                // stepIndex.
                val contentLambda = ProofContentLambda(
                    strings = strings,
                    photoFile = photoFile,
                    index = stepIndex,
                    pages = photos,
                    onRetake = onSubmit,
                    retakeEnabled = readOnly,
                    submitEnabled = showSteps,
                    onSubmit = onBack,
                    onNext = onNext,
                    onPrevious = onAction,
                    nextEnabled = canSubmit,
                    readOnly = enabled,
                    onStepSelected = onPreview,
                    stepIndex = flags,
                )
                drawImagePicker(
                    contentLambda,
                    true,
                    missingPhoto,
                    uiState,
                    onStepClick,
                    onNextStep,
                    onRetake,
                )
            }
        }
    }
}
