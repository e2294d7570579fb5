/*
 * Draws a taxi-class picker: an optional badge line above a white sheet with rounded top corners.
 * The sheet holds a horizontally scrolling strip of class cards, an optional hint, the pickup and
 * dropoff rows, a trip summary and a confirm button. All data and callbacks come from the caller.
 * Local state is limited to the strip's scroll position and one remembered click lambda. A tap on
 * an active card only reports the class through onClassSelected. The border moves only when the
 * caller recomposes with a new selectedClassId.
 */
package app.taxi.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.PlaceRow
import common.noRippleClickable
import components.PrimaryButton
import components.RemoteImage
import components.TripSummary
import dimens.Dimens
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClass
import app.settings.StringResources
import app.ui.theme.AppColors
import theme.LocalColorScheme

@Composable
fun TaxiClassPicker(
    taxiClass: TaxiClass?,
    confirmText: String?,
    confirmHint: String?,
    pickupPlace: Place,
    dropoffPlace: Place,
    routeInfo: StringResources,
    fare: String,
    duration: String,
    distance: String,
    onRouteClick: () -> Unit,
    taxiClasses: List<TaxiClass>,
    selectedClassId: Int?,
    onClassSelected: (TaxiClass) -> Unit,
    onConfirm: () -> Unit,
    confirmEnabled: Boolean,
    showExtraOption: Boolean,
    onExtraClick: () -> Unit
) {
    // The badge icon depends on which badge text the current class carries
    val iconRes = when {
        // highlightBadge takes precedence over infoBadge. If both are set, the first branch's icon
        // is used, and the text below also shows the highlight badge.
        taxiClass?.highlightBadge != null -> 2131231192
        taxiClass?.infoBadge != null -> 2131231166
        else -> null
    }

    // The outer column stacks the badge line above the sheet, so the badge sits outside the
    // clipped white area.
    Column {
        // Badge row: icon + badge text
        if (iconRes != null) {
            // This row appears only when iconRes is non-null, which requires one of the two
            // badges. The text inside therefore always has a badge string, and its empty fallback
            // is never shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon and text share one colour: the accent colour for a highlight badge, white
                // for an info badge.
                val badgeColor = if (taxiClass?.highlightBadge != null) Color(AppColors.getAccentColor().toULong()) else Color.White
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = badgeColor
                )
                Text(
                    text = taxiClass?.highlightBadge ?: taxiClass?.infoBadge ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                    color = badgeColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 19.sp,
                    maxLines = 1
                )
            }
        }

        // Sheet with rounded top corners
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color.White, RectangleShape)
                .navigationBarsPadding()
        ) {
            // Class list, scrolling horizontally
            Row(
                modifier = Modifier
                    .padding(top = 22.dp)
                    .horizontalScroll(rememberScrollState())
            ) {
                // This 18dp spacer plus each card's 6dp horizontal padding puts the first card's
                // edge at 24dp. That matches the 24dp start inset used by the hint, divider and
                // button below.
                Spacer(modifier = Modifier.width(18.dp))
                taxiClasses.forEach { tc ->
                    Box {
                        // A card gets a border only when a selection exists and its id equals
                        // tc.id. A null selectedClassId leaves every card unbordered, and cards
                        // with the same id would all be bordered.
                        val selectionBorder = if (selectedClassId == null || selectedClassId != tc.id) {
                            Modifier
                        } else {
                            Modifier.border(2.dp, LocalColorScheme.current.primary, RoundedCornerShape(15.dp))
                        }
                        // Modifier order matters here. The clip precedes the background so the
                        // fill takes the 15dp rounded shape. The click handler is attached only
                        // for active classes, so inactive cards ignore taps. The border uses the
                        // same 15dp corners, so it follows the card's outline. Cards are at least
                        // 67dp tall and between 86dp and 300dp wide.
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 6.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .background(Color(AppColors.palette11.toULong()), RectangleShape)
                                .then(if (tc.isActive) Modifier.clickable { onClassSelected(tc) } else Modifier)
                                .heightIn(min = 67.dp)
                                .widthIn(min = 86.dp, max = 300.dp)
                                .then(selectionBorder)
                                .padding(horizontal = 11.dp, vertical = 5.dp),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // The remote image has a fixed 54 by 24dp slot, and the title and
                            // price are limited to one line each, so long text is cut off rather
                            // than growing the card.
                            RemoteImage(tc.imageUrl, Modifier.size(width = 54.dp, height = 24.dp), Alignment.Center)
                            Text(
                                text = tc.title,
                                color = Color(AppColors.palette01.toULong()),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1
                            )
                            // The price is drawn in the accent colour, the same colour used for a
                            // highlight badge.
                            Text(
                                text = tc.price,
                                color = Color(AppColors.getAccentColor().toULong()),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1
                            )
                        }
                        // Unavailable classes are covered by a half-transparent overlay
                        if (!tc.isActive) {
                            // matchParentSize makes this overlay the size of the surrounding Box,
                            // including the card's 6dp side padding. Because it is drawn after the
                            // column, it washes the whole card with half-transparent white.
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .background(Color.White.copy(alpha = 0.5f), RectangleShape)
                            )
                        }
                    }
                }
            }

            // The hint needs both strings to be non-null. confirmText is only checked here, while
            // confirmHint supplies the displayed text.
            if (confirmText != null && confirmHint != null) {
                Text(
                    text = confirmHint,
                    modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                    color = Color(AppColors.palette01.toULong()),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 22.sp,
                    maxLines = 2
                )
            }

            // The 19dp gap separates the card strip, or the hint when shown, from the place rows.
            Spacer(modifier = Modifier.height(19.dp))

            // Pickup and dropoff
            PlaceRow(pickupPlace.title, 2131231399)
            // Each place row gets the place's title and a drawable resource id for its leading
            // icon.
            PlaceRow(dropoffPlace.title, 2131231397)

            Divider(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 1.dp)
                    .fillMaxWidth(),
                color = Color(AppColors.palette08.toULong())
            )

            // Route details and the route click callback go to TripSummary unchanged.
            TripSummary(routeInfo, fare, duration, distance, onRouteClick)

            // Confirm button with the optional extra action on its end
            Box(
                modifier = Modifier
                    .padding(start = 24.dp, top = 17.dp, end = 24.dp, bottom = Dimens.BottomPadding)
                    .height(IntrinsicSize.Min)
            ) {
                // The extra action is drawn inside the same Box, aligned to this button's end, so
                // it overlaps the button. The 57dp side content padding keeps the label clear of
                // it. The Box's IntrinsicSize.Min height gives fillMaxHeight a bound, so the
                // separator spans the button's height.
                PrimaryButton(
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .height(IntrinsicSize.Min),
                    contentPadding = PaddingValues(horizontal = 57.dp),
                    enabled = confirmEnabled
                ) {
                    // A null confirmText gives an empty label. The button still shows and reacts
                    // according to confirmEnabled.
                    Text(
                        text = confirmText ?: "",
                        fontSize = 14.sp,
                    )
                }

                if (showExtraOption) {
                    // The remembered wrapper is rebuilt only when a different onExtraClick
                    // instance is passed, so recompositions with the same callback reuse the same
                    // lambda.
                    val onExtra = remember(onExtraClick) { { onExtraClick() } }
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clip(CircleShape)
                            .noRippleClickable(onClick = onExtra),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Vertical separator between the button text and the icon
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .fillMaxHeight()
                                .padding(vertical = 12.dp)
                                .background(LocalColorScheme.current.content.copy(alpha = 0.5f), RectangleShape)
                        )
                        // The icon is tinted with the scheme's content colour. The 1dp separator
                        // before it uses that colour at half alpha, and 12dp vertical padding
                        // shortens it at both ends.
                        Icon(
                            painter = painterResource(2131230934),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 15.dp, end = 17.dp),
                            tint = LocalColorScheme.current.content
                        )
                    }
                }
            }
        }
    }
}
