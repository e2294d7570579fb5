/*
 * Draws the rental bottom-sheet card. A rounded-top Surface hosts RentCardContent, and a small
 * tappable handle is drawn in the same Box. The scroll state is created here and shared with the
 * content, so the handle can reset it. A handle tap launches the tracker's loadPending and a
 * scroll-to-top on the caller's coroutine scope.
 */
package app.rental

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose.ZoneTracker
import app.settings.StringResources as VehicleInfo
import app.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun RentalCardComposable(
    sheetState: ZoneTracker,
    vehicleInfo: VehicleInfo,
    title: String,
    subtitle: String,
    description: String,
    vehicleCode: String,
    unlockLabel: String,
    progress: Float,
    showDetails: Boolean,
    showActions: Boolean,
    enabled: Boolean,
    count: Int,
    onEvent: (Any) -> Unit,
    distance: Float,
    pickupLabel: String,
    dropoffLabel: String,
    durationLabel: String,
    distanceLabel: String,
    priceLabel: String,
    totalLabel: String,
    currency: String,
    statusLabel: String,
    noteLabel: String,
    items: List<RentAddon>,
    coroutineScope: CoroutineScope,
    handleAlpha: Float
) {
    // Box stacks its children in order, so the handle is drawn over the Surface.
    Box {
        // Remembered across recompositions, starting at offset 0. The content scrolls with it and
        // the handle resets it.
        val scrollState = rememberScrollState(0)
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
            color = Color(AppColors.palette07.toULong()),
            elevation = 14.dp
        ) {
            // RentCardContent returns a composable function, which is invoked straight away with
            // ().
            RentCardContent(
                sheetState,
                scrollState,
                vehicleInfo,
                title,
                subtitle,
                description,
                vehicleCode,
                unlockLabel,
                progress,
                showDetails,
                showActions,
                enabled,
                count,
                onEvent,
                distance,
                pickupLabel,
                dropoffLabel,
                durationLabel,
                distanceLabel,
                priceLabel,
                totalLabel,
                currency,
                statusLabel,
                noteLabel,
                items
            )()
        }

        // Tappable handle on top of the sheet
        Box(
            modifier = Modifier
                .clickable {
                    // The two launches run as separate coroutines, so the tracker call and the
                    // scroll reset neither wait for nor cancel each other.
                    coroutineScope.launch { sheetState.loadPending() }
                    coroutineScope.launch { scrollState.reloadState() }
                }
                .padding(top = 12.dp, bottom = 12.dp)
                .width(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // Converts the 5dp corner radius to pixels for the current density. At a density of
            // 2.0 this gives 10f.
            val cornerRadiusPx = with(LocalDensity.current) { 5.dp.toPx() }
            // Keyed on alpha and radius, so the draw lambda is only rebuilt when one of them
            // changes, and drawBehind keeps the same instance otherwise.
            val drawHandle = remember<DrawScope.() -> Unit>(handleAlpha, cornerRadiusPx) {
                {
                    // Fills the whole 36 by 8 dp Spacer area with a light gray rounded rectangle.
                    drawRoundRect(
                        color = Color.LightGray,
                        alpha = handleAlpha,
                        cornerRadius = CornerRadius(cornerRadiusPx)
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .size(36.dp, 8.dp)
                    .drawBehind(drawHandle)
            )
        }
    }
}
