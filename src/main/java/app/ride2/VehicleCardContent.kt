/*
 * Draws a column of map control buttons whose bottom padding lifts it above the heights held in
 * three passed int states. Its own height feeds back into that padding: the column reports its
 * size, an effect recomputes the offset so the card still fits, and the padding updates. The
 * column stays transparent until a 50 ms delay marks it shown.
 */
package app.ride2

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LocationSearching
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.LocalColorScheme as LocalAppColors
import tormevan.rider.data.vehicle.Vehicle

/**
 * Renders a pill-shaped column of 44dp buttons separated by dividers.
 * The column becomes visible after a short delay and its bottom padding
 * follows the measured layout; the third button is shown only when [isVisible].
 */
@Composable
private fun BoxWithConstraintsScope.VehicleCardContent(
    vehicle: Vehicle?,
    distanceAtomsState: MutableIntState,
    estimatedCostState: MutableIntState,
    durationState: MutableIntState,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    isVisible: Boolean,
    isRideStarting: MutableState<Boolean>,
    shouldNotify: Boolean
) {
    // The max height and spacing are turned into pixels because the int states they are combined
    // with are treated as pixels, and the offset is turned back into dp for the padding.
    val maxHeightPx = with(LocalDensity.current) { maxHeight.roundToPx() }
    val cardHeight = remember { mutableIntStateOf(0) }
    val bottomOffset = remember { mutableIntStateOf(0) }
    val spacingPx = with(LocalDensity.current) { 8.dp.roundToPx() }
    LaunchedEffect(
        cardHeight.intValue,
        maxHeightPx,
        distanceAtomsState.intValue,
        estimatedCostState.intValue,
        vehicle == null,
    ) {
        // With a vehicle, the offset is the three heights plus spacing, capped to the room left
        // above the card. For example, 100+50+30+8 = 188 px under a cap of 800-200 = 600 stays
        // 188, while a sum of 700 drops to 600. With no vehicle, only the spacing is used.
        bottomOffset.intValue = if (vehicle == null) {
            spacingPx
        } else {
            (distanceAtomsState.intValue + estimatedCostState.intValue + durationState.intValue + spacingPx)
                .coerceAtMost(maxHeightPx - cardHeight.intValue)
        }
    }
    // It starts false, so the first frames are laid out but invisible. The effect below runs once
    // because its key never changes.
    val isShown = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delayedVisibilityCoroutine(isShown)
    }
    // animateContentSize comes before the bottom padding, so once the column is shown, offset
    // changes animate. onSizeChanged is innermost, so cardHeight leaves out the end and bottom
    // padding and the offset is not fed back into itself.
    Column(
        modifier = Modifier
            .padding(end = 12.dp)
            .then(
                if (isShown.value) Modifier.animateContentSize(tween()) else Modifier.alpha(0f)
            )
            .padding(bottom = with(LocalDensity.current) { bottomOffset.intValue.toDp() })
            .clip(RoundedCornerShape(50))
            .background(LocalAppColors.current.surface)
            .onSizeChanged { cardHeight.intValue = it.height }
    ) {
        // Buttons and dividers share this width, so the column stays one button wide.
        val buttonSize = 44.dp
        IconButton(onClick = onStartClick, modifier = Modifier.size(buttonSize)) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
        Divider(
            modifier = Modifier.width(buttonSize),
            color = LocalAppColors.current.content.copy(alpha = 0.2f),
        )
        IconButton(onClick = onEndClick, modifier = Modifier.size(buttonSize)) {
            Icon(Icons.Filled.Remove, contentDescription = null)
        }
        if (isVisible) {
            Divider(
                modifier = Modifier.width(buttonSize),
                color = LocalAppColors.current.content.copy(alpha = 0.2f),
            )
            // Flips the caller's ride-starting state directly instead of calling a passed
            // callback.
            IconButton(
                onClick = { isRideStarting.value = !isRideStarting.value },
                modifier = Modifier.size(buttonSize),
            ) {
                // The icon follows shouldNotify only, and tapping the button does not change it
                // here.
                Icon(
                    if (shouldNotify) Icons.Filled.MyLocation else Icons.Filled.LocationSearching,
                    contentDescription = null,
                )
            }
        }
    }
}
