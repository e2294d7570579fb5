package app.tutorial

import app.collect.DefaultCollector
import app.flows.FleetFlow
import app.flows.StateHandler
import app.flows.TutorialsCollectLambda
import app.flow4.MultiCaseSuspendLambda
import app.flows.CombineInternal as RideScreenUtils

class RideSyncCoroutine(private val tutorialViewModel: TutorialViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	suspend fun run() {
		// The tutorials state is wrapped as a flow before it is combined with the step index.
		val tutorialsFlow = kotlin.jvm.internal.D_2.j0(tutorialViewModel.tutorialsState)
		val collectLambda = TutorialsCollectLambda(tutorialViewModel, null, 1)
		val collector = DefaultCollector.INSTANCE
		// The tutorials state flow and the step index flow are passed together, so the collect
		// lambda reacts to changes in either one.
		RideScreenUtils.runSuspendBlock(StateHandler.INSTANCE, MultiCaseSuspendLambda(collectLambda, null, 8),
			collector, *arrayOf<kotlinx.coroutines.flow.Flow<*>>(tutorialsFlow, tutorialViewModel.stepIndex))
	}

	/** The form the tutorial's start step builds it in (its continuation unused). */
	constructor(tutorialViewModel: TutorialViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(tutorialViewModel)

	/** Launched as a coroutine of the view model's scope: [run]. */
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
