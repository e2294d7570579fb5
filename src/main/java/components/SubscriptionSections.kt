package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.StringResources
import tormevan.rider.data.subscription.SubscriptionsResponse

/**
 * The subscription screen's sections, written from their caller (unnamed.SubscriptionScreenContent):
 * its title, the area row and the buy button.
 */
@Composable
fun SectionTitle(title: String) {
    Text(title)
}

/** The area row: its title and the chosen area's name (or the ask to choose one); pressed through [onSelect] unless [readOnly]. */
@Composable
fun AreaSelectionSection(strings: StringResources, response: SubscriptionsResponse, selectedId: Int?, onSelect: () -> Unit, readOnly: Boolean) {
    val value = if (selectedId != null) response.areas.firstOrNull { it.id == selectedId }?.name.orEmpty() else strings.getString("subscription.area.select")
    Column(if (readOnly) Modifier else Modifier.clickable(onClick = onSelect)) {
        Text(strings.getString("subscription.area"))
        Text(value)
    }
}

/** The buy button: the purchase text with the plan's [price] (which names its [currency]); pressed through [onClick] unless [readOnly]. */
@Composable
fun BuyButton(strings: StringResources, price: String, onClick: () -> Unit, readOnly: Boolean, currency: String) {
    Button(onClick = onClick, enabled = !readOnly) {
        Text(strings.getString("subscription.purchase.button") + " " + price)
    }
}
