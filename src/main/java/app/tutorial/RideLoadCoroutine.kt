/*
 * Loads tutorials for the view model's tutorialKey by running a FetchTutorialsContinuation and a
 * ReloadContinuation, both built on tutorialScope, through a ResponseFetcher on that scope's
 * dispatcher.
 */
package app.tutorial

import app.network.fetch.ResponseFetcher
import kotlinx.coroutines.flow.first
import tutorial.FetchTutorialsContinuation
import tutorial.ReloadContinuation

class RideLoadCoroutine(private val tutorialViewModel: TutorialViewModel) {
	suspend fun run(): Any? {
		val tutorialRepository = tutorialViewModel.tutorialScope
		val box = tutorialViewModel.args.tutorialKey
		val fetchTutorialsContinuation = FetchTutorialsContinuation(tutorialRepository, box)
		val reloadContinuation = ReloadContinuation(tutorialRepository)
		val responseFetcher = ResponseFetcher({ fetchTutorialsContinuation() }, tutorialRepository.dispatcher,
			null, { reloadContinuation() })
		// first() suspends until one value arrives, returns it, and throws if the flow ends empty.
		return responseFetcher.resultFlow.first()
	}
}
