/*
 * Builds a circular clickable button, 44 dp tall, that shows either a loading spinner or the
 * caller's content centered in a row. A shadow that depends on the API level, a circle clip, the
 * background and the click handler are chained into one styling modifier. That modifier is
 * appended after the caller's modifier and before the size.
 */
package app.compose

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.components.LoadingIndicator
import app.effects.ColoredShadow
import app.modifier.clickableItem

@Composable
private fun PickerIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
    backgroundColor: Color,
    square: Boolean,
    loading: Boolean,
    indicatorColor: Color?,
    contentColor: Color,
    content: @Composable () -> Unit,
) {
    // Below API 28 the platform shadow is used, from API 28 on the shadow is drawn behind the button.
    val styled = (
        if (Build.VERSION.SDK_INT < 28) {
            Modifier.shadow(2.dp, CircleShape)
        } else {
            Modifier.drawBehind(ColoredShadow(22f, 0f, 4f, 0.1f, Color.Black))
        }
        )
        .clip(CircleShape)
        .background(backgroundColor)
        .clickableItem { onClick() }

    // The caller's modifier comes first, so its padding or offset lands outside the styling. With
    // square set the button is fixed at 44 by 44 dp, otherwise only the height is fixed and the
    // width follows the content.
    val sized = modifier
        .then(styled)
        .then(if (square) Modifier.size(44.dp) else Modifier.height(44.dp))

    Row(
        modifier = sized,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner falls back to contentColor when indicatorColor is null.
        if (loading) {
            LoadingIndicator(size = 32.dp, color = indicatorColor ?: contentColor)
        } else {
            content()
        }
    }
}
