package app.ui.theme;

import app.compose.State;
import app.compose.ComposeProvider;

import app.support2.ComposableLambdas;

import app.graphics.ColorUtils;

import app.payment.ui2.HashUtils;

/**
 * Each color sits in observable state, so writes to it can update readers.
 */
public final class ColorScheme {
    public final State colorSecondary;
    public final State colorTertiary;
    public final State colorPrimary;
    public final State colorSurface;
    public final State colorOnSurface;
    public final State colorError;
    public final State colorOutline;
    public final State colorHighlight;
    public final State colorShadow;

    public ColorScheme(long secondary, long tertiary, long primary, long surface, long onSurface, long error, long outline, long highlight, long shadow) {
        // Only the secondary color is wrapped in ColorUtils directly; the rest go through
        // createState.
        this.colorSecondary = ComposableLambdas.mutableStateOf(new ColorUtils(secondary), ComposeProvider.INSTANCE);
        this.colorTertiary = HashUtils.createState(tertiary, ComposeProvider.INSTANCE);
        this.colorPrimary = HashUtils.createState(primary, ComposeProvider.INSTANCE);
        this.colorSurface = HashUtils.createState(surface, ComposeProvider.INSTANCE);
        this.colorOnSurface = HashUtils.createState(onSurface, ComposeProvider.INSTANCE);
        this.colorError = HashUtils.createState(error, ComposeProvider.INSTANCE);
        this.colorOutline = HashUtils.createState(outline, ComposeProvider.INSTANCE);
        this.colorHighlight = HashUtils.createState(highlight, ComposeProvider.INSTANCE);
        this.colorShadow = HashUtils.createState(shadow, ComposeProvider.INSTANCE);
    }

    /**
     * Getter names do not match the fields they read: primary reads colorError, secondary reads
     * colorOnSurface, surface reads colorSecondary, on-surface reads colorSurface. Only tertiary
     * matches.
     */
    public final long getColorPrimary() {
        return ((ColorUtils) this.colorError.getValue()).value;
    }

    public final long getColorSecondary() {
        return ((ColorUtils) this.colorOnSurface.getValue()).value;
    }

    public final long getColorTertiary() {
        return ((ColorUtils) this.colorTertiary.getValue()).value;
    }

    public final long getColorSurface() {
        return ((ColorUtils) this.colorSecondary.getValue()).value;
    }

    public final long getColorOnSurface() {
        return ((ColorUtils) this.colorSurface.getValue()).value;
    }
}
