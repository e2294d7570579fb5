/*
 * Supplies DISABLED, a TintedColor of AppColors.palette05 with ripple alpha 0.35.
 */
package app.ui.theme;

public final class DisabledTint extends TintedColor {
    public static final DisabledTint DISABLED = new DisabledTint(AppColors.palette05, 0.35f);

    public DisabledTint(long color, float inset) {
        super(color, inset);
    }
}
