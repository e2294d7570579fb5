package app.tutorial

import app.collect.DefaultCollector
import app.flows.FleetFlow
import app.flows.StateHandler
import app.flows.TutorialsCollectLambda
import app.flow4.MultiCaseSuspendLambda
import app.support2.RideScreenUtils

class RideSyncCoroutine(private val tutorialViewModel: TutorialViewModel) {
	suspend fun run() {
		// The tutorials state is wrapped as a flow before it is combined with the step index.
		val tutorialsFlow = kotlin.jvm.internal.D_2.j0(tutorialViewModel.tutorialsState)
		val collectLambda = TutorialsCollectLambda(tutorialViewModel, null, 1)
		val collector = DefaultCollector.INSTANCE
		// The tutorials state flow and the step index flow are passed together, so the collect
		// lambda reacts to changes in either one.
		RideScreenUtils.runSuspendBlock(StateHandler.INSTANCE, MultiCaseSuspendLambda(collectLambda, null, 8),
			collector, *arrayOf<FleetFlow>(tutorialsFlow, tutorialViewModel.stepIndex))
	}
}
