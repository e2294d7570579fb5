/*
 * Waits 5000 ms through delayFor, then calls TutorialViewModel.loadTutorials with the view model
 * and the given scope, and reports true.
 */
package app.tutorial

import kotlinx.coroutines.CoroutineScope
import app.support2.delayFor

class DelayedDismissCoroutine(
	private val tutorialViewModel: TutorialViewModel,
	private val dismissAction: CoroutineScope
) {
	suspend fun run(): Boolean {
		delayFor(5000L)
		TutorialViewModel.loadTutorials(tutorialViewModel, dismissAction)
		return true
	}
}
