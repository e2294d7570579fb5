/*
 * Suspends while the repository's refresher runs its onRefresh step.
 */
package tutorial

internal class RefreshContinuation(
    private val tutorialRepository: TutorialRepository
) {
    suspend operator fun invoke() {
        tutorialRepository.refresher.onRefresh()
    }
}
