/*
 * Wraps the taxi view model's reset as a plain () -> Unit callback.
 */
package iv

import tormevan.app.features.taxi.map.TaxiMapViewModel

/** The taxi map's home action: back to its first screen (TaxiMapViewModel.resetToHome). */
class ResetToHomeAction(private val viewModel: TaxiMapViewModel) : () -> Unit {
    override fun invoke() = viewModel.resetToHome()
}
