package app.options

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.details.ItemDetails
import app.labels.ItemLabel
import app.payment.ui.PaymentItem

/** The payment screens' option rows as their compiled-form content calls them (composer, changed bits, defaults last). */
object OptionRows {
    /** A row for [item], pressed through [onClick] while [enabled]; [selected] marks the chosen one. */
    @Composable
    fun OptionRow(item: PaymentItem, enabled: Boolean, details: ItemDetails, label: ItemLabel, selected: Boolean, onClick: () -> Unit,
                  modifier: Modifier, composer: Composer?, changed: Int, defaults: Int) =
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(item.toString()) }
}
