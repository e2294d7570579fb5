/*
 * Supplies NONE, a TintedColor of r_2.l whose ripple alphas are zero.
 */
package app.ui.theme;

import Z0.r_2;

public final class NoTint extends TintedColor {
    public static final NoTint NONE = new NoTint(r_2.l, 0.0f);

    public NoTint(long color, float inset) {
        super(color, inset);
    }
}
