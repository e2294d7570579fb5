/*
 * Runs one of two view-model actions chosen by id when invoked. Id 1 navigates with a
 * PopBackStackUpTo for the fenbeTroRoute pattern, carrying a FenbeTroResult built from the view
 * model's args under the "FenbeTroNavigationResult" key; any other id calls onDismissRequest.
 */
package app.fenbetro

import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo

internal class FenbeTroActions(
    private val id: Int,
    private val receiver: FenbeTroViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = receiver
        when (id) {
            1 -> {
                val action = PopBackStackUpTo("fenbeTroRoute/{argumentPlaceholder}", true, NavigationResultItem(FenbeTroResult(viewModel.args.paymentMethodId, viewModel.args.amountFormatted, viewModel.args.amount, viewModel.args.paymentProvider), "FenbeTroNavigationResult", null))
                viewModel.navigator.navigate(action)
            }

            else -> {
                viewModel.onDismissRequest()
            }
        }
    }
}
