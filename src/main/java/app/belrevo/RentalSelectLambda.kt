/*
 * Draws one of three Compose screens, chosen by an integer mode: a list of pickup or return
 * locations, a list of support contacts, or a subscription purchase button with an optional
 * invoice banner. The class itself is the composable function, so it is built once with its inputs
 * and then called to draw. Each secondary constructor fixes the mode and stores its mode-specific
 * values in the untyped content and extra fields, and invoke casts them back by mode. onClick is
 * the back action in modes 0 and 1 and the purchase action in mode 2, while pickup means something
 * different in each mode.
 */
package app.belrevo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppTopBar
import dimens.Spacing
import app.localization.localizedString
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import tormevan.app.ui.screens.rentalselectlocation.Location
import app.support3.Message2
import app.support3.MessageType
import app.ui.theme.AppColors
import app.settings.StringResources
import unnamed.TextBannerContent
import app.navigation.typecast.EmptyState
import widgets.MenuItem
import widgets.PrimaryButton
import widgets.ScrollIndicator
import widgets.SupportContactItem

/**
 * The primary constructor is private, so only the three secondary constructors set mode, which
 * keeps content and extra matching the casts in invoke.
 */
class RentalSelectLambda private constructor(
    val mode: Int,
    val stringProvider: StringResources,
    val onClick: () -> Unit,
    val content: Any?,       // list of locations, list of support contacts or the invoice text
    val pickup: Boolean,
    val extra: Any?          // item click callback or the plan text
) : @Composable () -> Unit {

    /**
     * Mode 0: content holds the location list and extra holds the selection callback; onClick
     * comes before stringProvider here, unlike the other two constructors.
     */
    constructor(
        onClick: () -> Unit,
        stringProvider: StringResources,
        pickup: Boolean,
        locations: List<*>,
        onSelect: (Location) -> Unit
    ) : this(0, stringProvider, onClick, locations, pickup, onSelect)

    /**
     * Mode 1: history may be null, which leads to the empty-state branch just like an empty list.
     */
    constructor(
        stringProvider: StringResources,
        onClick: () -> Unit,
        history: List<*>?,
        pickup: Boolean,
        onSelect: (Message2) -> Unit
    ) : this(1, stringProvider, onClick, history, pickup, onSelect)

    /**
     * Mode 2: invoice goes into content and plan into extra; a null invoice hides the banner below
     * the button.
     */
    constructor(
        invoice: String?,
        stringProvider: StringResources,
        onClick: () -> Unit,
        plan: String,
        pickup: Boolean
    ) : this(2, stringProvider, onClick, invoice, pickup, plan)

    @Composable
    override fun invoke() {
        // The constructors only produce modes 0, 1 and 2, and any value other than 0 or 1 takes
        // the else branch.
        when (mode) {
            // --------------------------------------------------------------
            // MODE 0 – location selection
            // --------------------------------------------------------------
            0 -> {
                // Both casts are unchecked, so a wrong element type is not caught here and only
                // fails later, when loc.title is read.
                val locations: List<Location> = content as List<Location>
                val onSelect = extra as (Location) -> Unit

                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(
                            onClick = onClick,
                            modifier = Modifier.padding(start = 7.dp),
                            content = RentalSelectSlots.backIcon
                        )
                        // pickup chooses between the pickup and return title keys, and the result
                        // is remembered with stringProvider as its only key.
                        val title = remember(stringProvider) {
                            stringProvider.getString(
                                if (pickup) "rent.select.location.pickup.title"
                                else "rent.select.location.return.title"
                            )
                        }
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 7.dp, top = 18.dp, bottom = 18.dp),
                            color = Color(AppColors.palette01.toULong()),
                            fontSize = 20.sp,
                            fontWeight = A1.D_2.i,
                            textAlign = TextAlign.Center,
                            lineHeight = 26.sp,
                            maxLines = 1,
                            style = MaterialTheme.typography.e
                        )
                    }
                    Divider(color = Color(AppColors.palette09.toULong()))

                    // items
                    Column(
                        a_2.p(Modifier.verticalScroll(rememberScrollState()))
                            .padding(bottom = 8.dp)
                    ) {
                        // Each location becomes one MenuItem in list order, and equal entries are
                        // shown once each.
                        for (loc in locations) {
                            val title = loc.title
                            // Keying remember on both onSelect and loc keeps the same click lambda
                            // across recompositions, so a new lambda is made only when the
                            // callback or the location changes.
                            val onItemClick = remember(onSelect, loc) { { onSelect(loc) } }
                            MenuItem(
                                text = title,
                                onClick = onItemClick,
                                trailing = RentalSelectSlots.arrowIcon
                            )
                        }
                    }
                }
            }

            // --------------------------------------------------------------
            // MODE 1 – support contacts
            // --------------------------------------------------------------
            1 -> {
                // A null list and an empty list both lead to EmptyState.
                val history = content as List<*>?
                val onSelect = extra as (Message2) -> Unit

                Column {
                    val title = remember(stringProvider) { stringProvider.getString("support.title") }
                    AppTopBar(title = title, onBack = onClick)

                    // history
                    if (history != null && history.isNotEmpty()) {
                        // The Box stacks the ScrollIndicator on top of the scrolling column, and
                        // the indicator is driven by the same scrollState.
                        Box {
                            val scrollState = rememberScrollState()
                            Column(
                                a_2.p(Modifier.fillMaxSize().verticalScroll(scrollState))
                                    .padding(bottom = 18.dp)
                            ) {
                                Spacer(Modifier.height(20.dp))
                                // filterIsInstance silently drops any element that is not a
                                // Message2, for example a history of [Message2, "x", null] gives
                                // one entry.
                                val filtered = history.filterIsInstance<Message2>()
                                for (msg in filtered) {
                                    // chat entries are hidden unless the flag is set
                                    if (msg.type == MessageType.Chat && !pickup) continue
                                    // In this mode pickup is the flag from the comment above, so
                                    // with pickup false a history of two Chat messages and one
                                    // message of another type shows one item.
                                    SupportContactItem(msg, onClick = { onSelect(msg) })
                                }
                            }
                            ScrollIndicator(scrollState.d())
                        }
                    } else {
                        Column(a_2.p(Modifier.fillMaxSize())) {
                            EmptyState()
                        }
                    }
                }
            }

            // --------------------------------------------------------------
            // MODE 2 – subscription purchase button
            // --------------------------------------------------------------
            else -> { // mode == 2
                val invoice = content as String?
                val plan = extra as String?

                Column {
                    // hasInvoice controls both the button's bottom padding and the banner's
                    // visibility, so the two always change together.
                    val hasInvoice = invoice != null
                    val buttonText = localizedString(stringProvider, "subscription.purchase.button", currentComposer)
                    // pickup is passed as loading, so in this mode it shows the button's loading
                    // state, and the label is the localized button text followed by a space and
                    // the plan text.
                    PrimaryButton(
                        onClick = onClick,
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(
                                start = 24.dp,
                                top = 16.dp,
                                end = 24.dp,
                                bottom = if (hasInvoice) Spacing.bannerGap else Spacing.bottom
                            ),
                        text = "$buttonText $plan",
                        loading = pickup
                    )
                    // The banner animates in or out whenever invoice switches between null and a
                    // value, and the button's bottom gap switches from Spacing.bottom to
                    // Spacing.bannerGap at the same time.
                    AnimatedVisibility(visible = hasInvoice) {
                        TextBannerContent(invoice)
                    }
                    Spacer(d_2.g(a_2.p(Modifier), 1f))
                }
            }
        }
    }
}
