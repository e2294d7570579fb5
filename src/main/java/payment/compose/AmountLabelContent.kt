package payment.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cards.CardHolderInfo
import app.text.BodyText
import app.ui.LabelText
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope

/**
 * Shows the amount, if any, with vertical and horizontal padding.
 */
@Composable
fun VisibilityScope.AmountLabelContent(
    balance: CardHolderInfo,
    horizontalPadding: Dp,
) {
  // A null amount draws nothing. The 2.dp vertical padding applies above and below, outside the
  // horizontal padding.
  balance.amount?.let { amount ->
    LabelText(
        amount,
        Modifier.padding(vertical = 2.dp).padding(horizontal = horizontalPadding),
    )
  }
}

/**
 * Shows the username across the full width, below a top padding.
 */
@Composable
fun VisibilityScope.UsernameContent(
    balance: CardHolderInfo,
    horizontalPadding: Dp,
) {
  // fillMaxWidth comes first, so the row takes the full width and both paddings sit inside it.
  BodyText(
      balance.username,
      Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = horizontalPadding),
  )
}
