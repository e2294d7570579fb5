/*
 * Forwards each thrown error to the share view model's error handler.
 */
package app.ride2

class ErrorHandlerCoroutine(
    private val repository: ShareViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        repository.errorHandler.handle(error)
    }
}
