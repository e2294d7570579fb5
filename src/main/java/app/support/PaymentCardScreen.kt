/*
 * Draws the add-card alert from a controller: its message, or a localized default when the
 * arguments carry none, then two buttons whose ActionCallback kinds 1 and 0 send the press back to
 * that same controller.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.payment.navigation.ActionCallback
import app.payment.navigation.AddPaymentCardController
import localization.LocalizedStrings

/**
 * The Compose version's add-card alert: the message its arguments carry, adding a card
 * ([ActionCallback] 1) or leaving ([ActionCallback] 0). Bit 0 of [changed1] takes the controller
 * of the content's owner.
 */
@Composable
fun PaymentCardScreen(controller: AddPaymentCardController?, composer: Composer?, changed: Int, changed1: Int) {
    // With bit 0 of changed1 set, the controller comes from Hilt for the current owner and the
    // passed one is ignored; otherwise checkNotNull throws if the passed controller is null.
    val model = if (changed1 and 1 != 0) hiltViewModel<AddPaymentCardController>() else checkNotNull(controller)
    Column(Modifier) {
        Text(model.args.message ?: LocalizedStrings["payment.add.card.message"])
        Button(onClick = ActionCallback(1, model)) { Text(LocalizedStrings["payment.add.card"]) }
        Button(onClick = ActionCallback(0, model)) { Text(LocalizedStrings["payment.add.card.cancel"]) }
    }
}
