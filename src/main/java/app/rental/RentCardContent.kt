/*
 * Renders a rental card as one Compose tree whose layout branches on the string held in details. A
 * call to invoke draws the header, then a location-and-date card for "BOOK" or "BOOKED", or a
 * return card for "RIDE", then a white section holding an optional note, the items list and one
 * row per add-on. The whole column sits in a Box under a fixed 24dp white strip. Every tap reaches
 * actionHandler as a RentCardEvent through lambdas remembered against that handler, and each label
 * comes from rememberTransformed with showActions and a key. The class keeps no mutable state of
 * its own; the constructor values and the scroll state in elevation drive every recomposition.
 */
package app.rental

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ZoneTracker
import app.settings.StringResources
import app.settings.rememberTransformed
import app.ui.components.RentCardHeader
import app.ui.components.RentDetailField
import app.modifier.clickableItem
import app.ui.rent.ExtraNoteBlock
import app.ui.rent.RentAddonRow
import app.ui.rent.RentItemsList
import app.ui.theme.DividerColor
import app.ui.theme.PrimaryTextColor
import app.ui.theme.SecondaryTextColor

/**
 * Rent card contents: header, booking or ride detail cards, the note block,
 * the items footer and one row per add-on, followed by a bottom strip.
 */
class RentCardContent(
    private val modifier: ZoneTracker,
    private val elevation: ScrollState,
    private val showActions: StringResources,
    private val details: String,
    private val isPrimary: String,
    private val compactLayout: String,
    private val isLoading: String,
    private val cardColors: String,
    private val cardElevation: Float,
    private val isHighlighted: Boolean,
    private val isCompact: Boolean,
    private val isEnabled: Boolean,
    private val itemCount: Int,
    private val actionHandler: (RentCardEvent) -> Unit,
    private val spacing: Float,
    private val pickupLocation: String,
    private val returnLocation: String,
    private val pickupDate: String,
    private val returnDate: String?,
    private val returnDateText: String,
    private val extraNote: String?,
    private val noteTitle: String,
    private val noteBody: String,
    private val footerText: String,
    private val items: List<RentAddon>,
) {
    /**
     * Emits the whole card on each composition, so a change to any constructor value requires a
     * new instance to show up.
     */
    @Composable
    operator fun invoke() {
        // The Box lets the bottom strip be placed over the column instead of after it, aligned to
        // the Box's bottom edge.
        Box {
            // Scrolling is attached only when modifier.isScrollEnabled() is true; otherwise the
            // column is laid out at full height, and elevation is not read here.
            Column(
                modifier = if (modifier.isScrollEnabled()) Modifier.verticalScroll(elevation) else Modifier,
            ) {
                // The header is drawn in every state and gets the same actionHandler as the rest
                // of the card.
                RentCardHeader(
                    showActions,
                    details,
                    isPrimary,
                    compactLayout,
                    isLoading,
                    cardColors,
                    cardElevation,
                    isHighlighted,
                    isCompact,
                    isEnabled,
                    itemCount,
                    actionHandler,
                )

                // The detail card appears for both "BOOK" and "BOOKED"; the two differ only in
                // whether the return date can be tapped.
                if (details == "BOOK" || details == "BOOKED") {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Clip comes before background, so the white fill takes the 18dp rounded
                    // shape, and padding comes last, so the 24dp inset lies inside the white area.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color.White)
                            .padding(24.dp),
                    ) {
                        // Of the two fields in each row, only the second receives a third argument
                        // of false, a pattern the later rows follow as well.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            RentDetailField(
                                rememberTransformed(
                                    showActions,
                                    "rent.card.pickup.location",
                                ),
                                pickupLocation,
                            )
                            RentDetailField(
                                rememberTransformed(
                                    showActions,
                                    "rent.card.return.location",
                                ),
                                returnLocation,
                                false,
                            )
                        }
                        // The divider's 8dp top padding plus the next row's 8dp top padding leave
                        // 16dp between the location and date rows.
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            color = DividerColor,
                        )

                        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                            RentDetailField(
                                rememberTransformed(
                                    showActions,
                                    "rent.card.pickup.date",
                                ),
                                pickupDate,
                            )
                            // The label is read once before the branch, so both the clickable and
                            // plain forms of the return date show the same text.
                            val returnLabel = rememberTransformed(
                                showActions,
                                "rent.card.return.date",
                            )
                            // For "BOOK" this test is always false, so the return date is plain
                            // text there. The displayed value is always returnDateText; returnDate
                            // is checked only for null to pick the tappable form.
                            if (returnDate != null && details == "BOOKED") {
                                // Keyed on actionHandler, the lambda is rebuilt only when a new
                                // handler arrives, so clickableItem keeps the same callback across
                                // recompositions.
                                val onReturnDateClick = remember(actionHandler) {
                                    { actionHandler(RentCardEvent.ReturnDateClicked) }
                                }
                                // weight(1f) is resolved against the enclosing Row, so this column
                                // takes the remaining width next to the pickup date field.
                                Column(
                                    modifier = Modifier
                                        .clickableItem(onClick = onReturnDateClick)
                                        .weight(1f)
                                        .padding(start = 4.dp),
                                ) {
                                    Text(
                                        text = returnLabel,
                                        color = SecondaryTextColor,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        lineHeight = 16.sp,
                                        maxLines = 1,
                                    )
                                    // Underlining marks the value as tappable, and up to two lines
                                    // are allowed where the label above gets only one.
                                    Text(
                                        text = returnDateText,
                                        color = PrimaryTextColor,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        textDecoration = TextDecoration.Underline,
                                        lineHeight = 19.sp,
                                        maxLines = 2,
                                    )
                                }
                            } else {
                                // Used for "BOOK", and for "BOOKED" when returnDate is null.
                                RentDetailField(
                                    returnLabel,
                                    returnDateText,
                                    false,
                                )
                            }
                        }
                    }
                }
                // This 16dp gap is drawn in every state, so for "RIDE" it separates the header
                // from the ride card, and otherwise it sits above the bottom section.
                Spacer(modifier = Modifier.height(16.dp))

                // The ride card shows only the return location and date; pickup values are not
                // displayed in this state.
                if (details == "RIDE") {
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color.White)
                            .padding(top = 16.dp, bottom = 16.dp),
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 8.dp, end = 24.dp),
                        ) {
                            RentDetailField(
                                rememberTransformed(
                                    showActions,
                                    "rent.card.return.location",
                                ),
                                returnLocation,
                            )
                            val returnLabel = rememberTransformed(
                                showActions,
                                "rent.card.return.date",
                            )
                            // Unlike the booking branch, any non-null returnDate makes the date
                            // tappable here, because details is already known to be "RIDE".
                            if (returnDate != null) {
                                val onReturnDateClick = remember(actionHandler) {
                                    { actionHandler(RentCardEvent.ReturnDateClicked) }
                                }
                                Column(
                                    modifier = Modifier
                                        .clickableItem(onClick = onReturnDateClick)
                                        .weight(1f)
                                        .padding(start = 4.dp),
                                ) {
                                    Text(
                                        text = returnLabel,
                                        color = SecondaryTextColor,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        lineHeight = 16.sp,
                                        maxLines = 1,
                                    )
                                    Text(
                                        text = returnDateText,
                                        color = PrimaryTextColor,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        textDecoration = TextDecoration.Underline,
                                        lineHeight = 19.sp,
                                        maxLines = 2,
                                    )
                                }
                            } else {
                                RentDetailField(
                                    returnLabel,
                                    returnDateText,
                                    false,
                                )
                            }
                        }
                    }
                    // This second gap exists only for "RIDE", keeping 16dp between the ride card
                    // and the bottom section.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // This bottom section is drawn in every state, even when there is no note and
                // items is empty, in which case it holds only the items list.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.White)
                        .padding(top = 16.dp, bottom = 16.dp),
                ) {
                    // The note block is limited to "BOOK"; "BOOKED" and "RIDE" never show it even
                    // when extraNote is set.
                    if (details == "BOOK") {
                        if (extraNote != null) {
                            val onNoteClick = remember(actionHandler) {
                                { actionHandler(RentCardEvent.NoteClicked) }
                            }
                            ExtraNoteBlock(
                                showActions,
                                extraNote,
                                noteTitle,
                                noteBody,
                                onNoteClick,
                            )
                            // The divider belongs to the note, so it appears only when the note
                            // does, separating it from the items list below.
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                                color = DividerColor,
                            )
                        }
                    }

                    // The items list gets its click lambda in every state, so ItemsClicked can be
                    // sent whatever details holds.
                    val onItemsClick = remember(actionHandler) {
                        { actionHandler(RentCardEvent.ItemsClicked) }
                    }
                    RentItemsList(
                        showActions,
                        footerText,
                        onItemsClick,
                    )

                    // A divider is drawn before each add-on row, so the first one separates the
                    // items list from the add-ons; an empty list draws nothing. The index is
                    // ignored.
                    items.forEachIndexed { _, addon ->
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                            color = DividerColor,
                        )
                        // Keying on addon as well as actionHandler means a row whose add-on
                        // changes gets a lambda carrying the new one, not a stale capture.
                        val onAddonClick = remember(actionHandler, addon) {
                            { actionHandler(RentCardEvent.AddonClicked(addon)) }
                        }
                        RentAddonRow(
                            showActions,
                            addon.title,
                            addon.subtitle,
                            addon.detail,
                            onAddonClick,
                        )
                    }
                }
                // The end gap grows with spacing: spacing 40 gives 56dp, spacing 0 gives 16dp,
                // which is less than the 24dp strip drawn over the bottom.
                Spacer(modifier = Modifier.height((spacing + 16).dp))
            }
            // Bottom strip drawn over the scrolling content
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(24.dp),
            )
        }
    }
}
