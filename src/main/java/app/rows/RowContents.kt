/*
 * Overloads picked by argument type: each leading variant shows a title, name or label as Text,
 * and each trailing variant shows a value padded horizontally by horizontalPadding, or nothing.
 */
package app.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.payment.RenlaLor

// The two parts of a details row: the leading part shows what the row is and keeps its height in
// the state it is given (nothing is measured here); the trailing part, laid out beside it at that
// height, shows the row's value.

@Composable
fun LeadingRowContent(renlaLor: RenlaLor, height: MutableIntState) = Text(renlaLor.title)

@Composable
fun LeadingRowContent(paymentMethod: PaymentMethod, height: MutableIntState) = Text(paymentMethod.name)

@Composable
fun LeadingRowContent(label: String, height: MutableIntState) = Text(label)

@Composable
fun TrailingRowContent(horizontalPadding: Dp, height: Dp, renlaLor: RenlaLor) {
    // A null paymentInfo draws nothing, leaving the trailing slot empty.
    renlaLor.paymentInfo?.let { Text(it, Modifier.padding(horizontal = horizontalPadding)) }
}

/**
 * Draws nothing for a payment method, so its row shows only the leading part.
 */
@Composable
fun TrailingRowContent(horizontalPadding: Dp, height: Dp, paymentMethod: PaymentMethod) {}

@Composable
fun TrailingRowContent(horizontalPadding: Dp, height: Dp, value: String) = Text(value, Modifier.padding(horizontal = horizontalPadding))
