/*
 * Lays out a full-width card that centers one payment icon; selection, enabled state and clicks
 * are all handled by the optionCard modifier.
 */
package app.collect

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import modifiers.optionCard

/**
 * Card showing the icon of a payment option; the icon is tinted when [tint] is set.
 */
@Composable
fun PaymentOptionCardContent(
    testTag: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    iconRes: Int,
    tint: Color?,
) {
    // The test tag is the fixed prefix plus the caller's testTag, so each card is found by its own
    // suffix.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("PAYMENT_OPTION_CARD_TEST_TAG_$testTag")
            .optionCard(selected, enabled, onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is always drawn at 40 by 56 dp; with a null tint no color filter is set, and
        // the null content description leaves the image without a spoken label.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .height(40.dp)
                .width(56.dp),
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
    }
}
