/*
 * Suspends on the tutorial API's main-tutorials request for the given flow and returns the decoded
 * Tutorials.
 */
package tutorial

import tormevan.rider.data.tutorial.Tutorials

internal class FetchTutorialsContinuation(
    private val tutorialRepository: TutorialRepository,
    private val flow: String
) {
    suspend operator fun invoke(): Tutorials {
        return tutorialRepository.api.fetchTutorials(flow)
    }
}
