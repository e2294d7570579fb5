/*
 * Calls the tutorial API's short-tutorial endpoint for one vehicle and type, suspending until the
 * decoded ShortTutorial arrives.
 */
package tutorial

import tormevan.rider.data.tutorial.ShortTutorial

internal class FetchShortTutorialContinuation(
    private val tutorialRepository: TutorialRepository,
    private val vehicleId: Int,
    private val type: String
) {
    suspend operator fun invoke(): ShortTutorial {
        return tutorialRepository.api.fetchShortTutorial(vehicleId, type)
    }
}
