/*
 * Provides the app's Compose theme: a default ColorScheme, one composition local under three
 * names, and ThemedSurface, which fills in omitted colours and typography and draws content inside
 * a Surface. ThemedSurface uses Compose's generated calling form, with change bits in i, default
 * bits in i2 and a restart block for reruns.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.a_2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import colors.ColorUtils;

import app.support2.ComposableLambdas;

import app.ui.components.DividerComponents;

import unnamed.ComposeDispatchLambda;

import androidx.compose.material.Typography;
import androidx.compose.material.Colors;

import kotlin.jvm.functions.Function2;

import app.ui.sheet.SlotContentLambda;

public abstract class AppTheme {
    public static final ColorScheme defaultColors;
    public static final CompositionLocal defaultShapes;
    /** The colour scheme's local (defaultShapes) under the names the Compose version's screens read it by. */
    public static final CompositionLocal LocalColorScheme;
    public static final CompositionLocal localColors;
    /** The theme's colours as the Compose version's rows read them (primary, colorPrimary). */
    public static final theme.ContentColorScheme colors = theme.LocalColorSchemeKt.getDefaultContentColors();

    static {
        // defaultShapes, LocalColorScheme and localColors are one and the same static local whose
        // default comes from ShapeDefaults.INSTANCE, so providing a value under any name provides
        // it under all.
        defaultShapes = EffectsKt.staticCompositionLocalOf(ShapeDefaults.INSTANCE);
        LocalColorScheme = defaultShapes;
        localColors = defaultShapes;
        // Nine colours in ColorScheme constructor order; the first, fifth and ninth share one
        // value, as do the second, sixth and eighth.
        defaultColors = new ColorScheme(a_2.d(4280402808L), a_2.d(4294967295L), a_2.d(4281545523L), a_2.d(4280361249L), a_2.d(4280402808L), a_2.d(4294967295L), a_2.d(4281611829L), a_2.d(4294967295L), a_2.d(4280402808L));
    }

    public static final void ThemedSurface(ColorScheme colorScheme, Typography materialTheme, Function2 function2, Composer composer, int i, int i2) {
        int i3;
        Typography materialTheme2;
        ColorScheme colorScheme2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1989734540);
        // Bits 1, 2 and 4 of i2 mark colorScheme, materialTheme and function2 as omitted, and an
        // omitted argument's slot in i3 is set to 6, 48 or 384 without asking the composer;
        // otherwise, when the caller's slot is zero, changed picks 4 for changed or 2 for same.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
            colorScheme2 = colorScheme;
        } else if ((i & 14) == 0) {
            colorScheme2 = colorScheme;
            i3 = (composerImpl.changed(colorScheme2) ? 4 : 2) | i;
        } else {
            colorScheme2 = colorScheme;
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
            materialTheme2 = materialTheme;
        } else if ((i & 112) == 0) {
            materialTheme2 = materialTheme;
            i3 |= composerImpl.changed(materialTheme2) ? 32 : 16;
        } else {
            materialTheme2 = materialTheme;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 256 : 128;
        }
        // Masking with 731 and comparing to 146 checks that each of the three slots reads as
        // unchanged, so the body is skipped only then and only if the composer permits skipping.
        if ((i3 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                colorScheme2 = defaultColors;
            }
            if (i5 != 0) {
                materialTheme2 = KeyBuilder.DEFAULT;
            }
            long j = ColorUtils.TRANSPARENT;
            // Surface gets Material Colors with twelve transparent colours and the light flag set,
            // while the chosen scheme and typography reach the content through SlotContentLambda;
            // only typography's change bits (mask 112) are forwarded.
            DividerComponents.Surface(new Colors(j, j, j, j, j, j, j, j, j, j, j, j, true), materialTheme2, null, ComposableLambdas.composableLambda(composerImpl, 848983112, new SlotContentLambda(colorScheme2, materialTheme2, function2, 16)), composerImpl, (i3 & 112) | 3072, 4);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeDispatchLambda(colorScheme2, materialTheme2, function2, i, i2, 27);
        }
    }
}
