package app.support2

import androidx.compose.runtime.Composable
import app.settings.StringResources
import java.io.File
import kotlinx.coroutines.flow.Flow

// The Compose version's end-ride photo screens, written from their callers (app/ride/endphoto).
// Compose is a renderer here, so they draw nothing.

/** The parking-photo sheet: the step's photo, its retake, next and submit actions. */
@Composable
fun drawFileSheet(
    strings: StringResources,
    onBack: () -> Unit,
    stepIndex: Int,
    photoFile: File?,
    photos: List<Any?>,
    onRetake: () -> Unit,
    isEditable: Boolean,
    showSteps: Boolean,
    onSubmit: () -> Unit,
    onNext: () -> Unit,
    onAction: () -> Unit,
    readOnly: Boolean,
    uiState: Flow<*>,
    onStepClick: (Any?) -> Unit,
    onPreview: (Any?) -> Unit,
    onDone: () -> Unit,
    enabled: Boolean,
    onSelect: (Any?) -> Unit,
    flags: Int,
) {
}

/** The photo steps' indicator: [pageCount] steps, [current] of at most [maxCount]. */
@Composable
fun drawRatingStars(pageCount: Int, current: Int, maxCount: Int, onSelect: (Any?) -> Unit) {
}

/** The settings screen a placeholder route shows. */
@Composable
fun drawSettingsScreen() {
}

/**
 * A parking-photo step of the proof sheet: the photo [index] of [total], its retake, submit, next
 * and previous actions with their labels.
 */
@Composable
fun drawPhotoSection(
    scope: o0.y_2,
    photoFile: File?,
    index: Int,
    total: Int,
    submitEnabled: Boolean,
    retakeText: String,
    onRetake: () -> Unit,
    retakeEnabled: Boolean,
    submitEnabled2: Boolean,
    submitText: String,
    nextText: String,
    onSubmit: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    nextEnabled: Boolean,
    readOnly: Boolean,
    onStepSelected: (Any?) -> Unit,
    stepIndex: Int,
) {
}

/** The proof sheet's list of what the photo of a step must show, under its [title]. */
@Composable
fun drawInfoList(title: String, items: List<Any?>, onItemClick: (Any?) -> Unit) {
}

/** The proof sheet's photo picker: the step's [content], whether a photo is [missing], the steps' state and actions. */
@Composable
fun drawImagePicker(
    content: Function6<o0.y_2, Boolean, Boolean, androidx.compose.ui.unit.Dp, androidx.compose.runtime.Composer, Int, Unit>,
    expanded: Boolean,
    missing: Boolean,
    uiState: app.flows.FleetFlow,
    onStepClick: (Any?) -> Unit,
    onNextStep: (Any?) -> Unit,
    onRetake: () -> Unit,
) {
}
