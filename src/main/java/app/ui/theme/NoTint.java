package app.ui.theme;

import app.graphics.ColorUtils;

public final class NoTint extends TintedColor {
    /**
     * Unspecified color and zero alpha, so the ripple is not shown.
     */
    public static final NoTint NONE = new NoTint(ColorUtils.UNSPECIFIED, 0.0f);

    public NoTint(long color, float inset) {
        super(color, inset);
    }
}
