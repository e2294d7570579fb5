/*
 * Lays out a corporate account as one column: a back button, a title and one line per input field
 * of the response. Buttons for the method, the main action, retry and close follow. It keeps no
 * state of its own; every tap goes straight to a callback of the caller.
 */
package support

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.StringResources
import tormevan.rider.data.payment.CorporatePaymentMethod
import tormevan.rider.data.payment.RenlaLorResponse

/**
 * A corporate account's section: its fields and values, the payment method chosen ([selectedMethod],
 * kept as the default one by [onMethodSelected]), the main action while [isEnabled], trying again
 * and closing.
 */
@Composable
fun CorporateAccountSection(
    navigator: StringResources,
    onNavigateBack: () -> Unit,
    accountId: Int?,
    accountResponse: RenlaLorResponse,
    onMethodSelected: (CorporatePaymentMethod, Boolean) -> Unit,
    onPrimaryAction: () -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean,
    onRetry: () -> Unit,
    selectedMethod: CorporatePaymentMethod,
    onDismiss: () -> Unit,
) {
    Column(Modifier) {
        Button(onClick = onNavigateBack) { Text("arrow") }
        // Every label except the back arrow is looked up by key in the given StringResources.
        Text(navigator.getString("corporate.account.title"))
        accountResponse.inputFields.forEach { Text(it.label + ": " + it.value) }
        // Tapping the method button reports the currently selected method again, with the flag set
        // to true.
        Button(onClick = { onMethodSelected(selectedMethod, true) }) { Text(selectedMethod.title) }
        // The button stays disabled while loading even when isEnabled is true, so the action
        // cannot start again during a load.
        Button(onClick = onPrimaryAction, enabled = isEnabled && !isLoading) { Text(navigator.getString("profile.save")) }
        Button(onClick = onRetry) { Text(navigator.getString("general.retry")) }
        Button(onClick = onDismiss) { Text(navigator.getString("general.close")) }
    }
}
