/*
 * Two suspend steps for the tutorials' request, each building one helper coroutine and returning
 * its run result. The loading step returns the loaded value, and the error step returns the
 * Boolean given by the delayed helper.
 */
package app.tutorial

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The tutorial view model's request steps that the first commit lacks under these names, written from
 * their caller (TutorialViewModel.loadTutorials); they hand on to the first commit's own steps.
 */

/** The tutorials' request: the flow's tutorials ([RideLoadCoroutine]). */
class TutorialsLoadingAction(private val viewModel: TutorialViewModel, continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RideLoadCoroutine(viewModel).run()
}

/** The tutorials could not be loaded: they are asked again after a while ([DelayedDismissCoroutine]). */
class TutorialsErrorAction(private val viewModel: TutorialViewModel, private val scope: CoroutineScope, continuation: Continuation<*>?) :
    suspend (Throwable) -> Boolean {
    /**
     * The throwable is not read, so every failure takes the same delayed path in the scope given
     * here.
     */
    override suspend fun invoke(error: Throwable): Boolean = DelayedDismissCoroutine(viewModel, scope).run()
}
