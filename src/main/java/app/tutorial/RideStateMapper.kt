/*
 * Builds state transforms for the tutorial screen, each fixing a mode and an index; invoke returns
 * a copy of the given state with a new step index and a showNextButton from
 * TutorialViewModel.hasNextStep.
 */
package app.tutorial

import app.tutorial.TutorialViewState as TutorialState

// Mode 0 moves to step i; any other mode recomputes the next button for tab i with the step reset to 0.
class RideStateMapper(private val mode: Int, private val tutorialViewModel: TutorialViewModel, private val i: Int) : (TutorialState) -> TutorialState {
	private fun mapState(tutorialState: TutorialState): TutorialState {
		when(mode) {
			0 -> {
				val state = tutorialState

				val tutorialSteps = state.tutorialSteps

				// Mode 0 keeps the selected tab and asks hasNextStep about step i inside it.
				val currentTabIndex = state.selectedTabIndex
				return state.copy(currentTutorialStepIndex = i,
					showNextButton = TutorialViewModel.hasNextStep(
						tutorialViewModel,
						tutorialSteps,
						i,
						currentTabIndex,
						state.hasStartTutorial,
						state.hasEndTutorial
					))
			}

			else -> {
				val state = tutorialState

				val tutorialSteps = state.tutorialSteps
				// Here i is a tab index, so i = 2 gives step 0 and the next-button answer for tab
				// 2; selectedTabIndex itself is left unchanged.
				return state.copy(currentTutorialStepIndex = 0,
					showNextButton = TutorialViewModel.hasNextStep(
						tutorialViewModel,
						tutorialSteps,
						0,
						i,
						state.hasStartTutorial,
						state.hasEndTutorial
					))
			}
		}
	}
    override fun invoke(p: TutorialState): TutorialState {
		return mapState(p)
   	}
}
