/*
 * Runs the view model's navigation-result listening each time the lifecycle reaches STARTED,
 * cancelling it whenever it drops below.
 */
package payment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedStateCollector(
        private val lifecycle: Lifecycle,
        private val viewModel: PaymentMethodViewModel
) {

    suspend operator fun invoke() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.listenForNavigationResults()
        }
    }
}
