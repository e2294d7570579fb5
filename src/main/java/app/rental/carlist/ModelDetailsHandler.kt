package app.rental.carlist

import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import app.rental.api.ModelDetailsResult
import tormevan.rider.data.rent.ModelDetailsResponseError
import tormevan.rider.data.rent.ModelDetailsResponseSuccess

/**
 *  Handles the result of the model-details fetch.
 *
 *  On success, navigates back with a [NavigationResultItem] carrying the result object.
 *  On error, reports the returned errors, if any, and then shows the error's title and message.
 */
internal class ModelDetailsHandler(private val viewModel: RentalCarListViewModel) {

    suspend operator fun invoke(result: ModelDetailsResult) {
        // Any other result type is ignored, with no navigation and no dialog.
        if (result is ModelDetailsResponseSuccess) {
            // The popped-to screen must read the result under the same "CarListNavigationResult"
            // key.
            viewModel.navigationController.navigate(
                PopBackStackUpTo(
                    "carListRoute/{argumentPlaceholder}",
                    true,
                    NavigationResultItem(result, "CarListNavigationResult", null), false, 0))
        } else if (result is ModelDetailsResponseError) {
            val errors = result.errors
            // Null errors skip reporting, but the dialog below is still shown.
            if (errors != null) {
                viewModel.errorReporter.report(errors)
            }
            viewModel.userPreferences.showError(result.title, result.message)
        }
    }
}
