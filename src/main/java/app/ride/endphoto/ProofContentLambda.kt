/*
 * Holds the data and callbacks for one photo-proof panel and renders it when a composable slot
 * invokes it with a scope and flags. Each call resolves the retake, submit and next labels from
 * the string table, then hands them with the stored values to drawPhotoSection. Only the scope and
 * the isSelected argument come from the caller; everything else is fixed when the object is built.
 * The visibleFlag and spacing arguments are not passed on.
 */
package app.ride.endphoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.settings.StringResources
import app.support2.drawPhotoSection
import app.ui.OverlayComponents
import o0.y_2
import java.io.File

class ProofContentLambda(
    val strings: StringResources,
    val photoFile: File?,
    val index: Int,
    val pages: List<Any?>,
    val onRetake: Function0<Unit>,
    val retakeEnabled: Boolean,
    val submitEnabled: Boolean,
    val onSubmit: Function0<Unit>,
    val onNext: Function0<Unit>,
    val onPrevious: Function0<Unit>,
    val nextEnabled: Boolean,
    val readOnly: Boolean,
    val onStepSelected: Function1<Any?, Unit>,
    val stepIndex: Int,
) : Function6<y_2, Boolean, Boolean, Dp, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        scope: y_2,
        visibleFlag: Boolean,
        isSelected: Boolean,
        spacing: Dp,
        composer: Composer,
        changed: Int,
    ) {
        val retakeText = OverlayComponents.rememberTransformed(strings, "park.proof.retake", composer)
        val submitText = OverlayComponents.rememberTransformed(strings, "park.proof.submit", composer)
        val nextText = OverlayComponents.rememberTransformed(strings, "park.proof.next", composer)
        // total is pages.size, so with three photo groups and index 2 the section receives
        // position 2 of 3. The call-time isSelected feeds submitEnabled, while the stored
        // submitEnabled field feeds submitEnabled2.
        drawPhotoSection(
            scope = scope,
            photoFile = photoFile,
            index = index,
            total = pages.size,
            submitEnabled = isSelected,
            retakeText = retakeText,
            onRetake = onRetake,
            retakeEnabled = retakeEnabled,
            submitEnabled2 = submitEnabled,
            submitText = submitText,
            nextText = nextText,
            onSubmit = onSubmit,
            onNext = onNext,
            onPrevious = onPrevious,
            nextEnabled = nextEnabled,
            readOnly = readOnly,
            onStepSelected = onStepSelected,
            stepIndex = stepIndex,
        )
    }
}
