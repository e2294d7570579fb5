/*
 * Suspending step that runs the session flow source's processing.
 */
package app.chat2

class CollectFlowCoroutine(
    private val viewModel: ChallengeSession
) {
    suspend fun run() {
        viewModel.flowSource.process()
    }
}
