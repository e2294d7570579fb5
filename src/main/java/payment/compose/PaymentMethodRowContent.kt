package payment.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.cards.CardHeaderInfo
import app.details.DetailsItem
import app.details.DetailsItemContent
import androidx.compose.foundation.layout.RowScope as SlotScope
import androidx.compose.foundation.layout.ColumnScope as StackScope
import app.rows.LeadingRowContent
import app.rows.TrailingRowContent
import app.ui.LabelText
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope
import tormevan.rider.data.payment.RenlaLor
import tormevan.rider.data.payment.PaymentMethod

/**
 * Row content for a [RenlaLor], laid out left to right.
 */
@Composable
fun SlotScope.RenlaLorRowContent(
    renlaLor: RenlaLor,
    horizontalPadding: Dp,
) {
  // The state goes to the leading content; its value in dp goes to the trailing content.
  val height = remember { mutableIntStateOf(1) }
  // Reading intValue here subscribes this composable to the state, so it recomposes whenever the
  // state changes. Until then the initial 1 px is converted, e.g. 0.5.dp at a density of 2.
  val heightDp = with(LocalDensity.current) { height.intValue.toDp() }
  // Each part is set to left-to-right on its own, so the layout stays the same when the ambient
  // direction is right-to-left.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    LeadingRowContent(renlaLor, height)
  }
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    TrailingRowContent(horizontalPadding, heightDp, renlaLor)
  }
}

/**
 * Row content for a [PaymentMethod], laid out left to right.
 */
@Composable
fun SlotScope.PaymentMethodRowContent(
    paymentMethod: PaymentMethod,
    horizontalPadding: Dp,
) {
  // The state goes to the leading content; its value in dp goes to the trailing content.
  val height = remember { mutableIntStateOf(1) }
  // Same pattern as above: the state starts at 1 px and is read here, so this recomposes when it
  // changes.
  val heightDp = with(LocalDensity.current) { height.intValue.toDp() }
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    LeadingRowContent(paymentMethod, height)
  }
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    TrailingRowContent(horizontalPadding, heightDp, paymentMethod)
  }
}

/**
 * Row content for a [label] and its [value], laid out left to right.
 */
@Composable
fun SlotScope.LabeledValueRowContent(
    label: String,
    value: String,
    horizontalPadding: Dp,
) {
  // The state goes to the leading content; its value in dp goes to the trailing content.
  val height = remember { mutableIntStateOf(1) }
  // Same pattern as above. The label goes to the leading part and the value to the trailing part.
  val heightDp = with(LocalDensity.current) { height.intValue.toDp() }
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    LeadingRowContent(label, height)
  }
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    TrailingRowContent(horizontalPadding, heightDp, value)
  }
}

/**
 * Shows the header's title, if any, with horizontal padding.
 */
@Composable
fun VisibilityScope.CardHeaderTitle(
    header: CardHeaderInfo,
    horizontalPadding: Dp,
) {
  // A null title draws nothing, so no padding is added either.
  header.title?.let { title ->
    LabelText(title, Modifier.padding(horizontal = horizontalPadding))
  }
}

/**
 * Shows the given [item] with horizontal padding.
 */
@Composable
fun StackScope.DetailsItemSection(
    item: DetailsItem,
    horizontalPadding: Dp,
) {
  DetailsItemContent(item, horizontalPadding)
}
