/*
 * Runs the view model's location refresh and hands back its result.
 */
package app.ride2

internal class ShareStatusCollector(
    private val viewModel: ShareViewModel
) {
    suspend operator fun invoke(): Any? {
        return viewModel.locationRepository.refresh()
    }
}
