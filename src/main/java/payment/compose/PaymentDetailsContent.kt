package payment.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cards.CardHolderInfo
import app.ui.ActionButton
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope

/**
 * Shows a button with the text, if any; while [CardHolderInfo.extra] is set the button is disabled
 * and shown as loading.
 */
@Composable
fun VisibilityScope.PaymentDetailsContent(
    paymentMethodName: CardHolderInfo,
    onClick: (Boolean) -> Unit,
    horizontalPadding: Dp,
) {
  paymentMethodName.text?.let { label ->
    val loading = paymentMethodName.extra
    // The button is always disabled exactly while it shows loading.
    val enabled = !loading
    val modifier = Modifier.padding(top = 20.dp).padding(horizontal = horizontalPadding)
    // Keyed on onClick, so the wrapper is rebuilt only when onClick changes. It always passes
    // true.
    val onButtonClick = remember(onClick) { { onClick(true) } }
    ActionButton(label, enabled, onButtonClick, modifier, loading, false)
  }
}
