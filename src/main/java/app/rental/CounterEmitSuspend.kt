/*
 * Hands the stored count to the data store's reportIssues and returns whatever it gives back.
 */
package app.rental

class CounterEmitSuspend(
    private val viewModel: ZoneMapViewModel,
    private val count: Int,
) {

    suspend operator fun invoke(): Any? {
        val result = viewModel.dataStore.reportIssues(count)
        return result
    }

}
