/*
 * Keeps shared spacing values, some as Dp and some as plain dp floats for code that takes numbers.
 * BottomPadding and bottomPadding both mean 24 dp.
 */
package dimens

import androidx.compose.ui.unit.dp

/**
 * The Compose version's spacing: [BottomPadding] under a screen's last control. Written from its
 * caller (app.taxi.nav.TaxiClassPicker): the first commit lacks it.
 */
object Dimens {
    /**
     * Dimensions and Spacing derive from this value, so changing it moves them too.
     */
    val BottomPadding = 24.dp

    /** [BottomPadding] in dp as a number, as compiled-form paddings take it (unnamed.RentSheetLambda). */
    val bottomPadding = 24f

    /** The space under a station card's header when it lists no vehicle, in dp as a number (unnamed.SubscriptionsContentLambda). */
    val emptyListSpacing = 8f

    /** Half a list row's height: a picked row of a column scrolled to its middle stands that far above it (unnamed.LoyaltyLevelPanel). */
    val ScrollOffset = 24.dp
}
