/*
 * Supplies the rider settings flow by asking the view model's localeProvider for it.
 */
package app.rider.ride

import kotlinx.coroutines.flow.StateFlow
import tormevan.app.data.app.RiderSettings

/**
 * The view model's lazy values (written from its caller, SignUpViewModel, which creates mode 6):
 * the rider settings as last fetched, null until then.
 */
internal class SignUpViewModelLambda(private val viewModel: SignUpViewModel, private val mode: Int) : () -> StateFlow<RiderSettings?> {
    /**
     * Every invoke calls settingsFlow() again rather than caching the flow.
     */
    override fun invoke(): StateFlow<RiderSettings?> = viewModel.localeProvider.settingsFlow()
}
