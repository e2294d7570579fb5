/*
 * Draws one payment method row: ActionButton wraps PaymentMethodContent and the delete callback,
 * and swipeable methods get a swipe action whose dismissal selects the method.
 */
package payment.ui

import androidx.compose.material3.DismissValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.swipe.SwipeAction
import app.units.ActionButton
import tormevan.rider.data.payment.PaymentMethod

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodItem(
    paymentMethod: PaymentMethod,
    selected: Boolean,
    selection: SelectedPaymentMethod?,
    editable: Boolean,
    titleText: String,
    onSelect: (PaymentMethod) -> Unit,
    subtitleText: String,
    onDelete: (PaymentMethod) -> Unit,
    showDivider: Boolean
) {
    // Swiping is only offered for payment methods that allow it.
    val swipeState = if (paymentMethod.swipeable) {
        // Every change is accepted, and moving off Default in either direction calls onSelect.
        val dismissState = rememberDismissState(confirmValueChange = { value ->
            if (value != DismissValue.Default) onSelect(paymentMethod)
            true
        })
        // Keyed on selected, so a swiped row that is not, or no longer, selected snaps back to
        // Default.
        LaunchedEffect(selected) {
            if (!selected) dismissState.reset()
        }
        SwipeAction(dismissState) { Text(subtitleText) }
    } else null

    val isSelected = remember(paymentMethod.id, selection) {
        // Elvis binds tighter than &&, so this needs matching ids and an active selection; a null
        // selection gives false.
        paymentMethod.id == selection?.id && selection?.isActive ?: false
    }
    val isCheckVisible = selection?.isActive

    val allowDelete = remember(editable, isCheckVisible, titleText) {
        // Editable rows allow deleting unless the title contains "-in-progress" or an active
        // selection exists; read-only rows always allow it.
        if (editable) {
            !titleText.contains("-in-progress") && (selection == null || !selection.isActive)
        } else true
    }

    ActionButton(
        { onDelete(paymentMethod) },
        allowDelete,
        isSelected,
        swipeState
    ) {
        PaymentMethodContent(
            paymentMethod,
            isSelected,
            editable,
            showDivider,
            selection
        )
    }
}
