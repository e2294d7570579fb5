/*
 * Performs the same suspending step as CollectFlowCoroutine, processing the session's flow source.
 */
package app.chat2

class CollectLoyaltyFlowCoroutine(
    private val viewModel: ChallengeSession
) {
    suspend fun run() {
        viewModel.flowSource.process()
    }
}
