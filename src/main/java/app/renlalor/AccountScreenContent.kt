/*
 * Wraps the account screen's state and callbacks in a composable function object. All eleven
 * values are fixed when the object is built, so new state needs a new instance. When invoked, it
 * passes each value unchanged to CorporateAccountSection.
 */
package app.renlalor

import androidx.compose.runtime.Composable
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.CorporatePaymentMethod
import app.settings.StringResources
import support.CorporateAccountSection

private class AccountScreenContent(
    private val navigator: StringResources,
    private val onNavigateBack: () -> Unit,
    private val accountId: Int?,
    private val accountResponse: RenlaLorResponse,
    private val onMethodSelected: (CorporatePaymentMethod, Boolean) -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val onRetry: () -> Unit,
    private val selectedMethod: CorporatePaymentMethod,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments tie each value to its parameter by name, so the order of the constructor
        // parameters does not matter here.
        CorporateAccountSection(
            navigator = navigator,
            onNavigateBack = onNavigateBack,
            accountId = accountId,
            accountResponse = accountResponse,
            onMethodSelected = onMethodSelected,
            onPrimaryAction = onPrimaryAction,
            isLoading = isLoading,
            isEnabled = isEnabled,
            onRetry = onRetry,
            selectedMethod = selectedMethod,
            onDismiss = onDismiss,
        )
    }
}
