package app.ui.theme;

import androidx.compose.ui.graphics.a_2;

/**
 * Colors are built from packed ARGB longs through a_2.d.
 */
public abstract class AppColors {
    public static final long palette01 = a_2.d(4280559667L);
    public static final long palette02 = a_2.d(4281677109L);
    public static final long palette03 = a_2.d(4286481556L);
    public static final long palette04 = a_2.d(4289177511L);
    public static final long palette05 = a_2.d(4292073440L);
    public static final long palette06 = a_2.d(4293520367L);
    public static final long palette07 = a_2.d(4294704124L);
    public static final long palette08 = a_2.d(4293388782L);
    public static final long palette09 = a_2.d(4293256677L);
    public static final long palette10 = a_2.d(4290624957L);
    public static final long palette11 = a_2.d(4294243830L);
    public static final long palette12 = a_2.d(4294657863L);
    public static final long palette13 = a_2.d(4293618539L);
    public static final long palette14 = a_2.d(4294932343L);
    public static final long palette15 = a_2.d(4294822671L);
    public static final long palette16 = a_2.d(4294757126L);
    public static final long palette17 = a_2.d(4294800194L);
    public static final long palette18 = a_2.d(4284228297L);

    /** An unselected chip's icon and text (the payment screens' vehicle type chip, as Compose colours): palette03. */
    public static final androidx.compose.ui.graphics.Color iconInactive = androidx.compose.ui.graphics.ColorKt.box(palette03);
    public static final androidx.compose.ui.graphics.Color textInactive = androidx.compose.ui.graphics.ColorKt.box(palette03);

    static {
        a_2.d(4281179355L);
        a_2.d(4294111209L);
        a_2.d(4293613409L);
        a_2.d(4280997254L);
        a_2.d(4294089034L);
    }

    /**
     * Accent is palette03 and primary is palette01; editing those constants changes both getters.
     */
    public static final long getAccentColor() {
        return palette03;
    }

    public static final long getPrimaryColor() {
        return palette01;
    }

    /** The colours of an alert's title and body text (palette01 and palette02). */
    public static final long titleText = palette01;
    public static final long bodyText = palette02;

    /** The loyalty screen's title, text and divider colours (the palette's). */
    public static final long textTitle = palette01;
    public static final long textPrimary = palette01;
    public static final long textSecondary = palette02;
    public static final long divider = palette05;
    public static final long dividerLight = palette06;

    /** The subscription screen's secondary text (palette02). */
    public static final long SecondaryText = palette02;

    /** The colour of a loading indicator: the accent (palette03). */
    public static final long progress = palette03;

    /** The where-to screen's colours: a suggestion's subtitle, the "choose on map" text, a stop field's background, text, clear icon and cursor. */
    public static final long subtitleText = palette03;
    public static final long accentText = palette03;
    public static final long fieldBackground = palette11;
    public static final long primaryText = palette01;
    public static final long secondaryIcon = palette04;
    public static final long cursor = palette01;

    /** The text colours as readable Compose content reads them (Color): primary is palette01, secondary palette02. */
    public static final androidx.compose.ui.graphics.Color primary = androidx.compose.ui.graphics.ColorKt.box(palette01);
    public static final androidx.compose.ui.graphics.Color secondary = androidx.compose.ui.graphics.ColorKt.box(palette02);

    /** The Compose version's screens' colours (ComposeScreensKt2): an icon button's round background, the ride card's buttons (secondary, its border, the accent; its disabled one is disabledButton below), the photo screen's background and a zone's header (the palette's). */
    public static final androidx.compose.ui.graphics.Color iconButtonBackground = androidx.compose.ui.graphics.ColorKt.box(palette02);
    public static final androidx.compose.ui.graphics.Color secondaryButton = androidx.compose.ui.graphics.ColorKt.box(palette06);
    public static final androidx.compose.ui.graphics.Color buttonBorder = androidx.compose.ui.graphics.ColorKt.box(palette05);
    public static final androidx.compose.ui.graphics.Color accentButton = androidx.compose.ui.graphics.ColorKt.box(palette03);
    public static final androidx.compose.ui.graphics.Color screenBackground = androidx.compose.ui.graphics.ColorKt.box(palette01);
    public static final androidx.compose.ui.graphics.Color zoneHighlight = androidx.compose.ui.graphics.ColorKt.box(palette03);
    /** The rent sheet's title, secondary text and disabled button colours (unnamed.RentSheetLambda): palette01, palette02, palette05. */
    public static final long title = palette01;
    public static final long secondaryText = palette02;
    public static final long disabledButton = palette05;
    /** A station card's background and dividers (palette11) and its accent, the navigate row and a vehicle's details (palette03; unnamed.SubscriptionsContentLambda). */
    public static final long surface = palette11;
    public static final long accent = palette03;
}
