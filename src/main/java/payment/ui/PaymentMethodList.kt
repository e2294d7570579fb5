/*
 * Renders payment method rows and add-method buttons with Compose. It also provides a screen that
 * reads its view model's state flow and lists the method titles once content has loaded.
 */
package payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import pg.PaymentSetting
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/** A payment method's row content: its name; [isSelected] marks the one chosen. */
@Composable
fun PaymentMethodContent(
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    editable: Boolean,
    showDivider: Boolean,
    selection: SelectedPaymentMethod?,
) {
    Row {
        Text(paymentMethod.name)
    }
}

/**
 * The payment method list: the rider's methods (each chosen as the default, or removed while
 * [isRemovePaymentMethodSelected]) and the ways to add one ([defaultPaymentMethod]), each a button
 * labelled with its title.
 */
@Composable
fun PaymentMethodList(
    paymentMethods: List<PaymentMethod>,
    defaultPaymentMethod: List<AddPaymentMethod>,
    onDefaultPaymentMethodSelected: (PaymentMethod) -> Unit,
    paymentSettings: PaymentSetting?,
    onRemovePaymentMethodSelected: (PaymentMethod) -> Unit,
    vouchers: List<PaymentMethod>,
    onBack: () -> Unit,
    paymentDescription: String,
    isRemovePaymentMethodSelected: Boolean,
    eligibleForEpay: Boolean,
    showVouchersPaymentMethod: PaymentMethod?,
    onAddPaymentMethodSelected: (AddPaymentMethod) -> Unit,
    showLoading: Boolean,
) {
    // Shows the description first, then the rider's methods followed by the vouchers as one
    // indexed list, then one button per add option. Each row's last argument is false only for the
    // first row.
    Column {
        // An empty description adds no Text at all.
        if (paymentDescription.isNotEmpty()) Text(paymentDescription)
        (paymentMethods + vouchers).forEachIndexed { index, method ->
            PaymentMethodItem(
                method, false, null, isRemovePaymentMethodSelected, method.name, onDefaultPaymentMethodSelected,
                "", onRemovePaymentMethodSelected, index > 0,
            )
        }
        // Each button captures its own option, and all of them are disabled while showLoading is
        // true.
        for (option in defaultPaymentMethod) {
            Button(onClick = { onAddPaymentMethodSelected(option) }, enabled = !showLoading) { Text(option.title) }
        }
    }
}

/** The payment method screen over its view model: the rider's methods as the server last answered them. */
@Composable
fun PaymentMethodScreen(viewModel: PaymentMethodViewModel = hiltViewModel()) {
    // collectAsState recomposes this screen on each new state the view model emits.
    val state = viewModel.uiState.collectAsState().value
    Column {
        // While the state is Loading the column stays empty; only Content lists the methods.
        if (state is PaymentMethodUiState.Content) {
            for (method in state.methods.methods) Text(method.title)
        }
    }
}
