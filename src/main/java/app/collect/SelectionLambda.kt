/*
 * Holds one of two callbacks: the first constructor fixes case 0 with an OffsetProvider as source,
 * the second fixes case 1 with a TutorialViewModel, and invoke casts source back by that index.
 * Case 0 writes into the semantics receiver and returns Unit; case 1 returns a new state built
 * from the old one rather than changing it.
 */
package app.collect

import app.geometry.OffsetChecks
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.tutorial.TutorialViewModel
import app.tutorial.TutorialViewState
import androidx.compose.foundation.text.Handle

// Case 0 publishes selection handle semantics, case 1 updates the tutorial state.
class SelectionLambda : (Any) -> Any {
    val caseIndex: Int
    val source: Any
    val flagStart: Boolean
    val flagEnd: Boolean

    constructor(source: OffsetProvider, flagStart: Boolean, flagEnd: Boolean) {
        caseIndex = 0
        this.source = source
        this.flagStart = flagStart
        this.flagEnd = flagEnd
    }

    constructor(flagStart: Boolean, flagEnd: Boolean, source: TutorialViewModel) {
        caseIndex = 1
        this.flagStart = flagStart
        this.flagEnd = flagEnd
        this.source = source
    }

    override fun invoke(value: Any): Any {
        when (caseIndex) {
            0 -> {
                val writer = value as SemanticsPropertyReceiver
                val offset = (source as OffsetProvider).invoke()
                val key = SelectionSemantics.handleInfoKey
                // The handle side follows flagStart, and the last argument is true only when the
                // provider's offset is specified.
                val selection = SelectionHandleInfo(
                    if (flagStart) Handle.SelectionStart else Handle.SelectionEnd,
                    offset,
                    if (flagEnd) 1 else 3,
                    OffsetChecks.isSpecified(offset),
                )
                writer.set(key, selection)
                return Unit
            }
            else -> {
                val state = value as TutorialViewState
                // enabled is true only when both flags are false; for example, flagStart true and
                // flagEnd false gives false.
                val enabled = !flagStart && !flagEnd
                val viewModel = source as TutorialViewModel
                val steps = state.tutorialSteps
                val index = state.selectedTabIndex
                val hasNext = TutorialViewModel.hasNextStep(
                    viewModel, steps, state.currentTutorialStepIndex, index, flagStart, flagEnd
                )
                return TutorialViewState.copy(state, 0, null, 0, flagStart, flagEnd, enabled, hasNext, 1 or 2 or 4 or 8)
            }
        }
    }
}
