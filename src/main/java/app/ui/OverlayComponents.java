/*
 * Compose helpers that tint the system bars from a color, launch lifecycle-bound effects, show
 * previews and cache a string lookup. Each composable opens a restart group and folds the changed
 * and defaults masks into a dirty word with three bits per parameter. It skips when every
 * parameter reads as unchanged and the composer allows skipping; otherwise it resolves omitted
 * parameters and hands the values to a side effect. CombinedOverlay drives StaticOverlay and
 * AnimatedOverlay with the same resolved values, repacking its dirty bits into their layouts.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposeDefaults;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerUtils;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.flows.FleetFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.payment.ui.StaticOverlayUpdate;

import app.settings.StringResources;

import colors.ColorUtils;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import platform.CenterTarget;

import preview.PreviewUpdate;

import k0.RideComposableLambda;

import unnamed.LaunchActionUpdate;

import android.view.View;

import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class OverlayComponents {

    /**
     * Black at 30% alpha in the sRGB color space.
     */
    public static final long scrimColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.3F, ColorSpaces.Srgb);

    /**
     * Calls onEvent, then launches a lifecycle-bound collector for the flow.
     */
    public static final void observeLifecycle(final FleetFlow flow,
                                                final Function0 onEvent, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(71609702);
        // onEvent runs once when this function enters the composition, not on every recomposition.
        if (composerImpl.rememberedValue() == ComposeDefaults.EMPTY) {
            // Storing TRUE leaves the slot non-EMPTY, which is what keeps onEvent from running
            // again on later recompositions.
            composerImpl.updateRememberedValue(Boolean.TRUE);
            onEvent.invoke();
        }
        // The lifecycle comes from whatever LocalLifecycleOwner provides at this point in the
        // tree; the cast fails if it provides something other than a LifecycleOwner.
        Lifecycle lifecycle = ((LifecycleOwner) composerImpl.consume(CenterTarget.LocalLifecycleOwner)).getLifecycle();
        ComposerUtils.launchedEffect(lifecycle, new LifecycleCollector(lifecycle, flow, onEvent, null), composerImpl);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The stored lambda captures flow, onEvent and changed so the scope can call this
            // function again with the same inputs.
            scope.block = new RideComposableLambda(flow, onEvent, changed, 25);
        }
    }
    /**
     * Launches a suspend action scoped to the composable's lifecycle.
     */
    public static final void launchLifecycleAction(final SystemBarsViewModel action,
                                                    Function2 block,
                                                 Composer composer, final int changed, final int defaults) {
        Function2 effect;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-815957403);
        // Bit 0 of defaults marks block as omitted; the replacement DefaultSuspendAction does
        // nothing but return Unit.
        if ((defaults & 1) != 0) {
            effect = new DefaultSuspendAction(2, null);
        } else {
            effect = block;
        }
        Lifecycle lifecycle = ((LifecycleOwner) composerImpl.consume(CenterTarget.LocalLifecycleOwner)).getLifecycle();
        // The collector receives the resolved effect, so an omitted block reaches it as the no-op
        // action; the key is the constant Unit.INSTANCE, unlike the lifecycle used in
        // observeLifecycle.
        ComposerUtils.launchedEffect(Unit.INSTANCE, new LifecycleFlowCollector(action, lifecycle, effect, null), composerImpl);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LaunchActionUpdate(changed, defaults, 22, action, effect);
        }
    }
    /**
     * Preview with a dark color at 80% alpha and light icons.
     */
    public static final void PreviewLight(Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1405085343);
        // With changed 0 no caller-supplied change forces work, so when the composer allows
        // skipping the preview body is skipped entirely.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // changed 54 (0x36) puts nonzero values in the color and darkIcons slots, so
            // AnimatedOverlay takes them without calling composerImpl.changed; defaults 12 sets
            // bits 4 and 8, so enforceContrast resolves to true and shape to defaultShape, while
            // darkIcons false is used as passed.
            AnimatedOverlay(
                    ColorUtils.withAlpha(ColorUtils.Black, 0.8F), false, false, null, composerImpl, 54, 12);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewUpdate(changed, 12);
        }
    }

    /**
     * Preview with a light color at 90% alpha and dark icons.
     */
    public static final void PreviewLoading(Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(174067345);
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AnimatedOverlay(
                    ColorUtils.withAlpha(ColorUtils.White, 0.9F), true, false, null, composerImpl, 54, 12);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewUpdate(changed, 13);
        }
    }

    /**
     * Preview with an opaque surface color and dark icons.
     */
    public static final void PreviewSurface(Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(487199867);
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AnimatedOverlay(ColorUtils.LightSurface, true, false, null, composerImpl, 54, 12);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewUpdate(changed, 14);
        }
    }


    // ═══════════════════════════════════════════════════════════════════
    //  Overlay types
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Applies the color through a side effect with NavigationBarColorSetter.
     * When not given, darkIcons follows the color's luminance.
     */
    public static final void AnimatedOverlay(final long color, boolean darkIcons, boolean enforceContrast,
                                             Function1 shape, Composer composer, final int changed, final int defaults) {
        Function1 shapeFinal = shape;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(179454372);
        // dirty keeps three bits per parameter: color 0xe, darkIcons 0x70, enforceContrast 0x380,
        // shape 0x1c00. A filled slot is kept; an empty one gets 4 (shifted) on a reported change,
        // else 2; defaulted color, contrast or shape get 6, and a defaulted darkIcons gets 16.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.changed(darkIcons) ? 32 : 16;
        }
        int contrastDefault = defaults & 4;

        if (contrastDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(enforceContrast) ? 256 : 128;
        }
        int shapeDefault = defaults & 8;

        if (shapeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(shape) ? 2048 : 1024;
        }

        // 0x16db keeps bit 0 plus the low and high bit of each slot, and 1170 (0x492) is 2 in
        // every slot, so skipping needs bit 0 clear and each parameter unchanged or defaulted (6
        // masks to 2); a 4 masks to 0 and forces the body to run.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults still valid, the
            // defaults group is skipped and the arguments are used exactly as passed, with no
            // luminance check or defaultShape substitution.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                boolean contrast = true;
                if ((defaults & 2) != 0) {
                    // Light colors get dark icons: White (luminance 1) yields true, Black (0)
                    // yields false, and a color at exactly 0.5 yields false.
                    darkIcons = ColorKt.luminance(color) > 0.5F;
                }
                if (contrastDefault == 0) {
                    contrast = enforceContrast;
                }
                if (shapeDefault != 0) {
                    shapeFinal = defaultShape;
                }
                enforceContrast = contrast;
            }
            composerImpl.endDefaults();


            View view = (View) composerImpl.consume(CenterTarget.LocalView);
            // The cast requires LocalView to provide an android View; the setter receives the
            // resolved icons, contrast and shape rather than the raw arguments.
            ComposerUtils.sideEffect(new NavigationBarColorSetter(view, darkIcons, enforceContrast, shapeFinal, color), composerImpl);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();

        if (scope != null) {

            // Resolved values are captured but changed and defaults are passed unchanged, so a
            // restart resolves the defaulted parameters again from color and the constants.
            scope.block = new SystemBarsEffect(color, darkIcons, enforceContrast, shapeFinal, changed, defaults, 0);
        }

    }


    /**
     * Applies the color through a side effect with StatusBarColorSetter.
     * When not given, darkIcons follows the color's luminance.
     */
    public static final void StaticOverlay(final long color, boolean darkIcons, Function1 shape,
                                           Composer composer, final int changed, final int defaults) {
        Function1 shapeFinal = shape;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(256404902);

        // Same slot scheme as AnimatedOverlay with one parameter fewer: color 0xe, darkIcons 0x70,
        // shape 0x380.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.changed(darkIcons) ? 32 : 16;
        }
        int shapeDefault = defaults & 4;

        if (shapeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(shape) ? 256 : 128;
        }

        // 0x2db keeps bit 0 and the low and high bit of the three slots; 146 (0x92) is 2 in each,
        // meaning all unchanged.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // There is no contrast flag here; only darkIcons and shape are resolved.
                if ((defaults & 2) != 0) {
                    darkIcons = ColorKt.luminance(color) > 0.5F;
                }
                if (shapeDefault != 0) {
                    shapeFinal = defaultShape;
                }
            }
            composerImpl.endDefaults();


            View view = (View) composerImpl.consume(CenterTarget.LocalView);
            ComposerUtils.sideEffect(new StatusBarColorSetter(view, darkIcons, shapeFinal, color), composerImpl);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();

        if (scope != null) {

            scope.block = new StaticOverlayUpdate(color, darkIcons, shapeFinal, changed, defaults);
        }

    }

    /**
     * Applies StaticOverlay and AnimatedOverlay with the same color.
     */
    public static final void CombinedOverlay(final long color, boolean darkIcons, boolean enforceContrast,
                                             Function1 shape, Composer composer, final int changed, final int defaults) {
        Function1 shapeFinal = shape;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1463155148);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.changed(darkIcons) ? 32 : 16;
        }
        int contrastDefault = defaults & 4;

        if (contrastDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(enforceContrast) ? 256 : 128;
        }
        int shapeDefault = defaults & 8;

        if (shapeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(shape) ? 2048 : 1024;
        }

        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // When darkIcons was defaulted, its slot is cleared here and at the luminance step
                // below, so both children compare the value themselves instead of taking the 16
                // marked for it above.
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                boolean contrast = true;
                if ((defaults & 2) != 0) {
                    darkIcons = ColorKt.luminance(color) > 0.5F;
                    dirty &= ~0x70;
                }
                if (contrastDefault == 0) {
                    contrast = enforceContrast;
                }
                if (shapeDefault != 0) {
                    shapeFinal = defaultShape;
                }
                enforceContrast = contrast;
            }
            composerImpl.endDefaults();


            // Color and darkIcons slots sit at the same positions in both children's layouts, so
            // they pass straight through.
            int colorAndIcons = dirty & 0xe | dirty & 0x70;
            // StaticOverlay's shape slot is 0x380 while ours is 0x1c00, so dirty >> 3 & 0x380
            // moves it down one slot: an unchanged shape at 1024 becomes 128. Contrast bits and
            // bit 0 are dropped, and defaults 0 marks every argument as resolved.
            StaticOverlay(color, darkIcons, shapeFinal, composerImpl, colorAndIcons | dirty >> 3 & 0x380, 0);
            AnimatedOverlay(color, darkIcons, enforceContrast, shapeFinal, composerImpl, dirty & 0x380 | colorAndIcons | dirty & 0x1c00, 0);
        }

        RecomposeScopeImpl scope = composerImpl.endRestartGroup();

        if (scope != null) {

            // Uses SystemBarsEffect like AnimatedOverlay but with final argument 1 instead of 0;
            // changed and defaults again go unchanged.
            scope.block = new SystemBarsEffect(color, darkIcons, enforceContrast, shapeFinal, changed, defaults, 1);
        }

    }

    /**
     * Used in place of shape whenever the shape bit of defaults is set in the three overlays.
     */
    public static final Function1 defaultShape = ColorLambda.DIMMING;

    /**
     * Remembers the string that stringResources returns for key until stringResources changes.
     */
    public static final String rememberTransformed(StringResources stringResources, String key, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Two nested replaceable groups are opened here and closed by the two end(false) calls
        // below; a return between them would leave the groups unbalanced.
        composerImpl.startReplaceableGroup(1741303859);
        composerImpl.startReplaceableGroup(294656605);
        boolean resourcesChanged = composerImpl.changed(stringResources);
        Object value = composerImpl.rememberedValue();

        // The lookup runs on the first composition (EMPTY slot) and again whenever
        // composerImpl.changed reports a different stringResources; otherwise the stored text is
        // returned.
        if (resourcesChanged || value == ComposeDefaults.EMPTY) {
            value = stringResources.getString(key);

            composerImpl.updateRememberedValue(value);
        }

        String text = (String) value;
        composerImpl.end(false);
        composerImpl.end(false);

        return text;
    }
}
