/*
 * Ripple theme holding one colour and one alpha: tint returns the colour, and border returns that
 * alpha for every ripple state. DisabledTint and NoTint supply fixed instances.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.a_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.material.ripple.RippleAlpha;
import app.ripple.RippleTheme;

public class TintedColor implements RippleTheme {
    public final long color;
    public final float inset;

    public TintedColor(long color, float inset) {
        this.color = color;
        this.inset = inset;
    }

    /**
     * The same inset fills all four RippleAlpha slots, so DisabledTint yields 0.35 for each and
     * NoTint yields 0.
     */
    @Override
    public final RippleAlpha border(Composer composer) {
        ((ComposerImpl) composer).startReplaceGroup(-587621880);
        float inset = this.inset;
        RippleAlpha alpha = new RippleAlpha(inset, inset, inset, inset);
        ((ComposerImpl) composer).endReplaceGroup();
        return alpha;
    }

    /**
     * The replace-group start and end must stay paired around the colour read.
     */
    @Override
    public final long tint(Composer composer) {
        ((ComposerImpl) composer).startReplaceGroup(-529672061);
        long color = this.color;
        a_2.u(color);
        ((ComposerImpl) composer).endReplaceGroup();
        return color;
    }
}
