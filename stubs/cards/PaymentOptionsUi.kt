// Stand-in for Stripe's saved payment options row in compiled form under the name cards.PaymentOptionsUi (a payment service's): each
// option is a button that selects it, and the error message is shown.
package cards

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

object PaymentOptionsUi {
    @JvmStatic fun paymentOptions(isProcessing: Boolean, selection: Any?, isEditing: Boolean, items: List<Any?>, onAddCard: Any?, onModify: Any?,
                                  editing: Any?, onItemSelected: (Any?) -> Any?, modifier: Any?, isGooglePayEnabled: Boolean, errorMessage: String?,
                                  onItemRemoved: (Any?) -> Any?, scrollState: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // Unlike Stripe's row, no add-card, Google Pay, edit or remove controls appear.
        for (item in items) TextButton(onClick = { onItemSelected(item) }, enabled = !isProcessing) { Text(item.toString()) }
        if (errorMessage != null) Text(errorMessage)
    }
}
