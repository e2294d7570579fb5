/*
 * Builds composable content lambdas for plan screens: a dialog confirm-button label, and one-line
 * name/price rows for a subscription and a pricing package. The row builders use
 * BoxWithConstraintsScope as receiver, so callers must invoke them inside a BoxWithConstraints,
 * which supplies the maxWidth that caps the price. In each row the name carries a weight and the
 * price does not, so the Row measures the price first and the name fills whatever width is left.
 * Highlighting is passed straight to the theme color helpers.
 */
package app.plan.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.vehicle.PricingPackage
import theme.primaryColor
import theme.secondaryColor

/** Label of a simple dialog's confirm button; tinted with the primary color only while enabled. */
internal fun confirmButtonText(
    text: String,
    enabled: Boolean,
): @Composable RowScope.() -> Unit = {
    MaterialText(
        text = text,
        modifier = Modifier.testTag("simple_dialog_confirm_button"),
        color = if (enabled) MaterialTheme.colors.primary else Color.Unspecified,
    )
}

/** Subscription name and price on one line. */
internal fun subscriptionDetails(
    subscription: Subscription,
    highlighted: Boolean,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Being weighted, the name gets the row width left after the price, minus its 8dp end
        // padding. For example, with maxWidth 300dp the price can take up to 210dp, so the name
        // keeps at least 82dp of text width, and it is cut to a single line.
        Text(
            text = subscription.name,
            modifier = Modifier.weight(1f).padding(end = 8.dp),
            color = primaryColor(highlighted),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            maxLines = 1,
        )
        Text(
            text = subscription.price,
            // The price may use at most 70% of the available width.
            modifier = Modifier.widthIn(max = maxWidth * 0.7f),
            color = primaryColor(highlighted),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            maxLines = 1,
        )
    }
}

/** Pricing package name and price on one line. */
internal fun pricingPackageDetails(
    pricingPackage: PricingPackage,
    highlighted: Boolean,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Unlike the subscription row, the package name may wrap to three lines, so the row can
        // grow to 66sp tall.
        Text(
            text = pricingPackage.name,
            modifier = Modifier.weight(1f).padding(end = 8.dp),
            color = secondaryColor(highlighted),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
            maxLines = 3,
        )
        // The price stays on one line; because the row centers its children vertically, it sits
        // midway beside a wrapped name.
        Text(
            text = pricingPackage.price,
            // The price may use at most 70% of the available width.
            modifier = Modifier.widthIn(max = maxWidth * 0.7f),
            color = secondaryColor(highlighted),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
            maxLines = 1,
        )
    }
}
