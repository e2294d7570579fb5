/*
 * Draws one top-up choice as a rounded, bordered tile pinned to the bottom of its enclosing Box,
 * with the option label and an optional description. Being selected switches background, border
 * and text to the theme's primary color; otherwise outline and text palette colors are used.
 * Clicks are wired only while enabled.
 */
package app.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modifier.clickableItem
import palette.AppPalette
import tormevan.rider.data.payment.TopUpOption
import theme.LocalAppColors

@Composable
fun BoxScope.TopUpOptionItemContent(
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    option: TopUpOption,
) {
    // Order matters: the outer 6 dp padding sits outside the clip, so that gap stays uncolored;
    // background and border follow the same 11 dp rounded shape; clickableItem comes before the
    // last padding, so the 8 dp by 19 dp inner padding is part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(start = 6.dp, end = 6.dp, bottom = 0.dp, top = 6.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(
                (if (selected) LocalAppColors.current.primary else AppPalette.Outline).copy(alpha = 0.1f)
            )
            .border(
                width = 1.dp,
                color = if (selected) LocalAppColors.current.primary else AppPalette.Outline,
                shape = RoundedCornerShape(11.dp)
            )
            .then(
                if (enabled) {
                    // Remembered per onClick, so recomposition keeps the same wrapper lambda until
                    // the callback changes; the value is dropped when enabled turns false.
                    val onItemClick = remember(onClick) { { onClick() } }
                    Modifier.clickableItem(onClick = onItemClick)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 8.dp, vertical = 19.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = option.label,
            color = if (selected) LocalAppColors.current.primary else AppPalette.Text,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            maxLines = 1,
        )

        // A null or empty description leaves only the label; both texts are cut to a single line.
        option.description?.let { subtext ->
            if (subtext.isNotEmpty()) {
                Text(
                    text = subtext,
                    modifier = Modifier.padding(top = 3.dp),
                    color = if (selected) LocalAppColors.current.primary else AppPalette.Text,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 14.sp,
                    maxLines = 1,
                )
            }
        }
    }
}
