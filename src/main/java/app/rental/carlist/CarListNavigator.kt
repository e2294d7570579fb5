package app.rental.carlist

import app.navigation2.PopBackStackUpTo

/**
 *  Cancels the running load job, if any, and pops the back stack up to the car list route.
 */
internal class CarListNavigator(private val viewModel: RentalCarListViewModel) {

    operator fun invoke() {
        // Cancel first so an in-flight model load cannot act after this pop.
        viewModel.loadJob?.cancel(null)
        viewModel.navigationController.navigate(
            PopBackStackUpTo("carListRoute/{argumentPlaceholder}", true))
    }
}
