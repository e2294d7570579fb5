/*
 * Captures every value drawFileSheet needs and draws it when invoked as a composable content
 * block. Each field is passed straight through under the same parameter name. No value is
 * transformed or checked here, so any rule on stepIndex, photos or photoFile is whatever
 * drawFileSheet enforces. The changed argument from the caller is not forwarded.
 */
package app.ride.endphoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.flows.FleetFlow
import app.settings.StringResources
import app.support2.drawFileSheet
import java.io.File

/**
 * All fields are val, so showing a different step or photo set needs a new instance rather than
 * changing this one.
 */
class ProofLayoutLambda(
    val strings: StringResources,
    val onBack: Function0<Unit>,
    val stepIndex: Int,
    val photoFile: File?,
    val photos: List<Any?>,
    val onRetake: Function0<Unit>,
    val isEditable: Boolean,
    val showSteps: Boolean,
    val onSubmit: Function0<Unit>,
    val onNext: Function0<Unit>,
    val onAction: Function0<Unit>,
    val readOnly: Boolean,
    val uiState: FleetFlow,
    val onStepClick: Function1<Any?, Unit>,
    val onPreview: Function1<Any?, Unit>,
    val onDone: Function0<Unit>,
    val enabled: Boolean,
    val onSelect: Function1<Any?, Unit>,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        drawFileSheet(
            strings = strings,
            onBack = onBack,
            stepIndex = stepIndex,
            photoFile = photoFile,
            photos = photos,
            onRetake = onRetake,
            isEditable = isEditable,
            showSteps = showSteps,
            onSubmit = onSubmit,
            onNext = onNext,
            onAction = onAction,
            readOnly = readOnly,
            uiState = uiState,
            onStepClick = onStepClick,
            onPreview = onPreview,
            onDone = onDone,
            enabled = enabled,
            onSelect = onSelect,
            flags = flags,
        )
    }
}
