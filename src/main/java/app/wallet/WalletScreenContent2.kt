/*
 * Draws the wallet screen from plain values and callbacks. It shows a top bar, then either a
 * loading view while the payment method type is null, or a scrollable column with balance text,
 * optional info text, action buttons and the auto top-up section. The caller owns all state: this
 * function only reads it and forwards clicks. A single busy flag derived from actionState disables
 * every action button and the auto top-up section. Each button shows loading only for its own
 * in-progress state.
 */
package app.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.BalanceText
import app.common.LoadingContent
import app.common.ScrollIndicator
import app.common.actionButton
import app.common.drawAutoTopUpSection
import app.compose.AppTopBar
import app.localization.rememberTransformed
import app.payment.PaymentMethodType
import app.plan.ui.TextLabelContent
import app.settings.StringResources
import app.ui.theme.AppColors
import androidx.compose.ui.graphics.Color

/**
 * A null balance counts as zero, and a null cardLabel is shown as empty text.
 */
@Composable
fun WalletScreenContent2(
    strings: StringResources,
    onBack: () -> Unit,
    paymentMethodType: PaymentMethodType?,
    balance: Long?,
    cardLabel: String?,
    linkedAccountLabel: String?,
    showAutoTopUp: Boolean,
    accountType: String?,
    actionState: AutoTopUpState,
    onPayDebt: () -> Unit,
    onAddBalance: () -> Unit,
    hasCards: Boolean,
    onManageCards: () -> Unit,
    onAddEditCard: () -> Unit,
    onOpenPromo: () -> Unit,
    autoTopUpEnabled: Boolean?,
    onAutoTopUpToggle: (Boolean) -> Unit,
    promoEntered: String?,
    promoCustomer: String?,
    cardsTag: String?,
) {
    Column(modifier = Modifier) {
        AppTopBar(title = strings.rememberTransformed("wallet.title"), onBack = onBack)
        // While this is null, no balance and no buttons are composed, only the loading view.
        if (paymentMethodType == null) {
            // Payment method not known yet
            LoadingContent()
        } else {
            Box(modifier = Modifier) {
                val scrollState = rememberScrollState()
                Column(
                    modifier = androidx.compose.foundation.layout.a_2.p(Modifier.fillMaxSize().verticalScroll(scrollState)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null balance becomes 0, so hasBalance is false; a balance of 1 makes it
                    // true. It picks palette12 over palette01 for the text and gates the pay-debt
                    // button.
                    val hasBalance = ((balance ?: 0L) > 0L)
                    BalanceText(
                        modifier = Modifier.padding(start = 24.dp, top = 28.dp, end = 24.dp),
                        text = cardLabel ?: "",
                        color = Color((if (hasBalance) AppColors.palette12 else AppColors.palette01).toULong()),
                        fontSize = 46.sp,
                        fontWeight = A1.D_2.i,
                        lineHeight = 63.sp,
                        maxLines = 1)
                    // Shown only when the label is neither null nor empty.
                    if (!linkedAccountLabel.isNullOrEmpty()) Text(text = linkedAccountLabel, modifier = Modifier.padding(start = 24.dp, top = 2.dp, end = 24.dp), color = Color(AppColors.palette03.toULong()), fontSize = 14.sp, fontWeight = A1.D_2.h, lineHeight = 19.sp, maxLines = 1)
                    if (showAutoTopUp) {
                        // "RENTAL" and "TAXI" get their own text keys; any other accountType,
                        // including null, falls back to the generic key.
                        val key = when (accountType) { "RENTAL" -> "rental.wallet.balance.info"; "TAXI" -> "taxi.wallet.balance.info"; else -> "wallet.balance.info" }
                        // The lookup runs once and is kept until strings or accountType changes.
                        // Because key comes from accountType, the remembered text stays in step
                        // with it.
                        val info = remember(strings, accountType) { mutableStateOf(strings.get(key)) }
                        Text(text = info.value, modifier = Modifier.padding(start = 36.dp, top = 29.dp, end = 36.dp), color = Color(AppColors.palette04.toULong()), fontSize = 14.sp, fontWeight = A1.D_2.h, textAlign = TextAlign.Center, lineHeight = 19.sp)
                    }
                    Spacer(Modifier.height(44.dp))
                    // busy also covers AutoTopUp and PayRequiredAmount. For example,
                    // TopUpInProgress disables every button, but none of them shows loading for
                    // it.
                    val busy = actionState == AutoTopUpState.AutoTopUpInProgress || actionState == AutoTopUpState.PromoAddCardInProgress || actionState == AutoTopUpState.AddEditCardInProgress || actionState == AutoTopUpState.DebtInProgress || actionState == AutoTopUpState.AutoTopUp || actionState == AutoTopUpState.TopUpInProgress || actionState == AutoTopUpState.PayRequiredAmount
                    // Shown only for a non-cash payment method with a positive balance; it shows
                    // loading during DebtInProgress.
                    if (paymentMethodType != PaymentMethodType.Cash && hasBalance) { actionButton(text = strings.rememberTransformed("wallet.pay.debt"), color = Color(AppColors.palette12.toULong()), onClick = onPayDebt, enabled = !busy, loading = actionState == AutoTopUpState.DebtInProgress) }
                    // The add-balance button has no loading state of its own; it is only disabled
                    // while busy.
                    if (showAutoTopUp) actionButton(text = strings.rememberTransformed("wallet.add.balance"), onClick = onAddBalance, enabled = !busy)
                    if (paymentMethodType != PaymentMethodType.Cash) {
                        val t = strings.rememberTransformed("wallet.manage.cards")
                        // Both branches share one label. With cards, the button opens card
                        // management and shows cardsTag as trailing content. Without cards, it
                        // calls onAddEditCard and shows loading during AddEditCardInProgress.
                        if (hasCards) actionButton(text = t, onClick = onManageCards, enabled = !busy, trailingContent = { TextLabelContent(cardsTag) }) else actionButton(text = t, onClick = onAddEditCard, enabled = !busy, loading = actionState == AutoTopUpState.AddEditCardInProgress)
                    }
                    // The promo button appears whenever the payment method is known, including for
                    // Cash.
                    actionButton(text = strings.rememberTransformed("wallet.open.promo"), onClick = onOpenPromo, enabled = !busy, loading = actionState == AutoTopUpState.PromoAddCardInProgress)
                    // A null autoTopUpEnabled hides the section even when showAutoTopUp is true.
                    if (autoTopUpEnabled != null && showAutoTopUp) {
                        drawAutoTopUpSection(strings = strings, autoTopUpEnabled = autoTopUpEnabled, onToggle = onAutoTopUpToggle, enabled = !busy, loading = actionState == AutoTopUpState.AutoTopUpInProgress, promoEntered = promoEntered, promoCustomer = promoCustomer)
                    }
                }
                // Placed after the column inside the Box, so it is drawn over the content. It is
                // fed from the same scrollState that scrolls the column.
                ScrollIndicator(scrollState.d())
            }
        }
    }
}
