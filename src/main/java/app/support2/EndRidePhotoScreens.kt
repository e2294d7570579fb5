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
