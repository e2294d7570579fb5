/*
 * Suspending callback that forwards every throwable to the view model's errorHandler.
 */
package app.ride2

class ViewModelErrorHandler(
    private val viewModel: ShareViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.errorHandler.handle(error)
    }
}
