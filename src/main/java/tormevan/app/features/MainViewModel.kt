/*
 * Turns hex color strings from rider settings into a pair of palettes, a ColorScheme and
 * ExtendedColors, and holds that pair in a state flow. The flow starts from buildPalettes(null),
 * so every color slot begins at the fallback value until a pair built from real settings is put
 * into it. themeState and theme return the same flow object as state.
 */
package tormevan.app.features

import android.graphics.Color
import gt.NavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.app.RiderSettings
import tw.ColorScheme
import y1.m_2
import y1.x_2
import zv.ExtendedColors

class MainViewModel(
    val repository: RiderAppRepository,
) : NavigationHelper() {

    /**
     * Its first value has every slot at the fallback, because null settings make each parse call
     * return fallback; collectors see a change only when a whole new pair is assigned.
     */
    val state: MutableStateFlow<Pair<ColorScheme, ExtendedColors>> =
        MutableStateFlow(buildPalettes(null))

    // Builds both palettes from the settings' hex colors; missing values use the fallback color.
    fun buildPalettes(s: RiderSettings?): Pair<ColorScheme, ExtendedColors> {
        // Used for any slot whose settings value is null, and for every slot when s itself is
        // null.
        val fallback = x_2.b

        // The stored value is read as bare hex digits, so "FF0000" becomes "#FF0000" before
        // parsing; Color.parseColor throws IllegalArgumentException on a malformed string, and
        // that exception leaves buildPalettes instead of falling back.
        fun parse(hex: String?): Long = hex?.let { m_2.b(Color.parseColor("#$it")) } ?: fallback

        val colorScheme = ColorScheme(
            primaryAppColor = parse(s?.primaryAppColor),
            primaryAppBackgroundColor = parse(s?.primaryAppBackgroundColor),
            primaryAppTextColor = parse(s?.primaryAppTextColor),
            primaryAppIconColor = parse(s?.primaryAppIconColor),
            activeTextColor = parse(s?.activeTextColor),
            activeButtonBorderColor = parse(s?.activeButtonBorderColor),
            activeButtonTextColor = parse(s?.activeButtonTextColor),
            zoneBadgeBackgroundColor = parse(s?.zoneBadgeBackgroundColor),
            zoneBadgeTextColor = parse(s?.zoneBadgeTextColor),
            mapUserPinColor = parse(s?.mapUserPinColor),
        )
        val extendedColorScheme = ExtendedColors(
            sidebarIconColor = parse(s?.sidebarIconColor),
            sidebarShareButtonBackgroundColor = parse(s?.sidebarShareButtonBackgroundColor),
            sidebarShareButtonTextColor = parse(s?.sidebarShareButtonTextColor),
            topupActiveButtonColor = parse(s?.topupActiveButtonColor),
            mapTopBarReservationBackgroundColor = parse(s?.mapTopBarReservationBackgroundColor),
            mapTopBarAddBalanceBackgroundColor = parse(s?.mapTopBarAddBalanceBackgroundColor),
            mapSideButtonsBgColor = parse(s?.mapSideButtonsBgColor),
            mapSideButtonsIconColor = parse(s?.mapSideButtonsIconColor),
            scanToRideButtonBgColor = parse(s?.scanToRideButtonBgColor),
            scanToRideButtonIconColor = parse(s?.scanToRideButtonIconColor),
            sidebarTextColor = parse(s?.sidebarTextColor),
            sidebarBgColor = parse(s?.sidebarBgColor),
            sidebarPoweredByTextColor = parse(s?.sidebarPoweredByTextColor),
            sidebarNegativePriceColor = parse(s?.sidebarNegativePriceColor),
            sidebarPositivePriceColor = parse(s?.sidebarPositivePriceColor),
        )
        // Callers read the ColorScheme as first and the ExtendedColors as second.
        return Pair(colorScheme, extendedColorScheme)
    }

    /** The palettes under the names the rental car list and calendar read them by. */
    val themeState get() = state
    /**
     * Like themeState, this returns the state object itself, so a value assigned through state
     * reaches readers of any of the three names.
     */
    val theme get() = state
}
