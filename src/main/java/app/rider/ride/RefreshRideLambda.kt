/*
 * Wraps, as a suspend function, a call to fetchUser on the view model's phoneNumberUtil, returning
 * its result.
 */
package app.rider.ride

internal class RefreshRideLambda(
    private val viewModel: SignUpViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.phoneNumberUtil.fetchUser()
    }
}
