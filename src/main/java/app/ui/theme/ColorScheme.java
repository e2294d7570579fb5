package app.ui.theme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.ComposeProvider;

import app.support2.ComposableLambdas;

import Z0.r_2;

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
        // Only the secondary color is wrapped in r_2 directly; the rest go through
        // createState.
        this.colorSecondary = ComposableLambdas.mutableStateOf(new r_2(secondary), ComposeProvider.INSTANCE);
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
        return ((r_2) this.colorError.getValue()).a;
    }

    public final long getColorSecondary() {
        return ((r_2) this.colorOnSurface.getValue()).a;
    }

    public final long getColorTertiary() {
        return ((r_2) this.colorTertiary.getValue()).a;
    }

    public final long getColorSurface() {
        return ((r_2) this.colorSecondary.getValue()).a;
    }

    public final long getColorOnSurface() {
        return ((r_2) this.colorSurface.getValue()).a;
    }

    /** The states and colours under the names compiled-form code reads them by (the minifier's, as Yg.a_2): a to i are the states in constructor order, a() to e() the getters. */
    public final MutableState getA() { return (MutableState) colorSecondary; }
    public final MutableState getB() { return (MutableState) colorTertiary; }
    public final MutableState getC() { return (MutableState) colorPrimary; }
    public final MutableState getD() { return (MutableState) colorSurface; }
    public final MutableState getE() { return (MutableState) colorOnSurface; }
    public final MutableState getF() { return (MutableState) colorError; }
    public final MutableState getG() { return (MutableState) colorOutline; }
    public final MutableState getH() { return (MutableState) colorHighlight; }
    public final MutableState getI() { return (MutableState) colorShadow; }
    public final long a() { return getColorPrimary(); }
    public final long b() { return getColorSecondary(); }
    public final long c() { return getColorTertiary(); }
    public final long d() { return getColorSurface(); }
    public final long e() { return getColorOnSurface(); }

    /** The accent (the primary colour), under the name the where-to screen's stop fields read. */
    public final long getAccent() {
        return getColorPrimary();
    }

    /** What is drawn on the accent (the surface colour). */
    public final long getOnAccent() {
        return getColorSurface();
    }

    /** An icon's tint on a surface (the on-surface colour). */
    public final long iconTint() {
        return getColorOnSurface();
    }

    /** An icon's colour as the map's icon reads it ({@link #iconTint()}). */
    public final long iconColor() {
        return iconTint();
    }
}
