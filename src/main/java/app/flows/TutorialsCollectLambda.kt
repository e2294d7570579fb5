/*
 * Merges the loaded tutorials and a selected tab index into a single update of the tutorial view
 * model's state. The update resets the position to the first step of the chosen list and clears
 * loading.
 */
package app.flows

import app.tutorial.TutorialViewModel
import app.tutorial.TutorialViewState
import app.tutorial.copy
import kotlin.coroutines.Continuation
import tormevan.app.data.tutorial.Tutorials

/**
 * Written from its caller (app.tutorial.RideSyncCoroutine): the tutorial screen's state from the
 * loaded tutorials and the selected tab (0: the start tutorial's steps, else the end tutorial's),
 * from the tab's first step.
 */
class TutorialsCollectLambda(private val viewModel: TutorialViewModel, continuation: Continuation<*>?, private val mode: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(tutorials: Any?, tab: Any?): Any? {
        val loaded = tutorials as Tutorials
        // The tab arrives untyped. Anything other than an Int makes this cast throw.
        val tabIndex = tab as Int
        // Only index 0 picks the start steps. Any other index, even one beyond the tabs, picks the
        // end steps.
        val steps = if (tabIndex == 0) loaded.startTutorials else loaded.endTutorials
        // showNextButton is worked out from the new list at step 0, together with the tutorial
        // flags already in the state.
        viewModel.state.update { state ->
            val s = state as TutorialViewState
            s.copy(isLoading = false, selectedTabIndex = tabIndex, tutorialSteps = steps, currentTutorialStepIndex = 0,
                showNextButton = TutorialViewModel.hasNextStep(viewModel, steps, 0, tabIndex, s.hasStartTutorial, s.hasEndTutorial))
        }
        // Unit is returned because the function type's result is Any?.
        return Unit
    }
}
