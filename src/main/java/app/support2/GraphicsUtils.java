/*
 * Groups several static helpers. The color helpers move channels between sRGB and linear light and
 * blend two ARGB colors in that space. drawOutline fills a shape plus an optional fading highlight
 * and lets callers reuse the outline through its return value. Two factories build a
 * NavigationController with effects on its nested chain, one of them inside a composer group. A
 * reflection loader caches a media3 builder, and lenientFormat fills "%s" placeholders without
 * throwing on bad arguments.
 */
package app.support2;

import android.content.Context;

import app.animation.UpdateFunctions;
import app.dispatch2.StringConcat;
import app.drawing.DrawingHelpers;
import app.drawing.DrawingScope;
import app.effects.FadingHighlight;
import app.effects.HighlightEffect;
import app.geometry.Size2;
import app.graphics.OutlineShape;
import app.graphics.ShapeOutline;
import app.graphics.Shapes;
import app.layout.LayoutDirection;
import app.locals.CompositionLocals;
import app.math.ColorMath;
import app.navigation.Effect;
import app.navigation.NavigationController;
import app.rider.ui.AccountRepository;
import app.rider.ui.GraphEffect;
import app.rider.ui.NavControllerFactory;
import app.rider.ui.ScreenEffect;
import app.rider.ui.StateSaveLambda;
import app.runtime.Composer;
import app.runtime.ComposerState;
import app.state.StateSaver;
import app.state.StateSavers;
import app.subscription.ui.StringFormatter;
import app.ui.callbacks.SwitchingLambda;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class GraphicsUtils {
    /**
     * Standard sRGB decoding: values up to 0.04045 use the linear segment c/12.92, and larger ones
     * use the 2.4 power curve; for example, 0.5 gives (0.555/1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float c) {
        return (float) ((c > 0.04045f) ? Math.pow((c + 0.055f) / 1.055f, 2.4f) : (c / 12.92f));
    }

    /**
     * Inverse of srgbToLinear with the break at 0.0031308, so 0.214 maps back to about 0.5; inputs
     * in 0 to 1 give results in 0 to 1.
     */
    public static float linearToSrgb(float c) {
        return (float) ((c > 0.0031308f) ? (1.055f * Math.pow(c, 1 / 2.4f) - 0.055f) : (12.92f * c));
    }

    // Blends two ARGB colors in linear light.
    public static int interpolateColor(int colorStart, float colorFactor, int colorEnd) {
        // Equal colors skip the conversion and the rounding error it would add.
        if (colorStart == colorEnd) {
            return colorStart;
        }

        // Factors outside 0 to 1 clamp to the nearer endpoint, so the blend never extrapolates.
        if (colorFactor <= 0) {
            return colorStart;
        }

        if (colorFactor >= 1) {
            return colorEnd;
        }

        // The arithmetic shift keeps the sign bit for alphas of 128 or more, and the 0xff mask
        // drops it; 0x80FF0000 gives alpha 128/255, about 0.502, and red 1.0.
        final float alphaStart = ((colorStart >> 24) & 0xff) / 255f;
        final float redStart = srgbToLinear(((colorStart >> 16) & 0xff) / 255f);
        final float greenStart = srgbToLinear(((colorStart >> 8) & 0xff) / 255f);
        final float blueStart = srgbToLinear((colorStart & 0xff) / 255f);

        final float alphaEnd = ((colorEnd >> 24) & 0xff) / 255f;
        final float redEnd = srgbToLinear(((colorEnd >> 16) & 0xff) / 255f);
        final float greenEnd = srgbToLinear(((colorEnd >> 8) & 0xff) / 255f);
        final float blueEnd = srgbToLinear((colorEnd & 0xff) / 255f);

        // Alpha is blended as is, while the color channels are blended after conversion to linear
        // light.
        final float alpha = ColorMath.lerp(alphaEnd, alphaStart, colorFactor, alphaStart);
        final float red = ColorMath.lerp(redEnd, redStart, colorFactor, redStart);
        final float green = ColorMath.lerp(greenEnd, greenStart, colorFactor, greenStart);
        final float blue = ColorMath.lerp(blueEnd, blueStart, colorFactor, blueStart);

        // Only the color channels go back through linearToSrgb; each value is scaled to 0..255,
        // rounded and shifted into its ARGB byte.
        return Math.round(255 * alpha) << 24
                | Math.round(255 * linearToSrgb(red)) << 16
                | Math.round(255 * linearToSrgb(green)) << 8
                | Math.round(255 * linearToSrgb(blue));
    }

    /**
     * Filled by loadScaleRotateBuilder; any of the three may still be null before a call to it
     * succeeds.
     */
    public static Constructor<?> builderConstructor;
    public static Method setRotationMethod;
    public static Method buildMethod;

    public static void loadScaleRotateBuilder() throws ClassNotFoundException, NoSuchMethodException {
        // The lookup repeats until all three handles are set, so after one full success later
        // calls do no reflection.
        if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
            // Class.forName throws ClassNotFoundException when this media3 class is absent at
            // runtime, and getConstructor or getMethod throw NoSuchMethodException if a member is
            // missing; both exceptions reach the caller.
            Class<?> builderClass =
                    Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder");
            builderConstructor = builderClass.getConstructor();
            setRotationMethod = builderClass.getMethod("setRotationDegrees", float.class);
            buildMethod = builderClass.getMethod("build");
        }
    }

    /**
     * Builds a fresh controller and appends three entries to its nested chain; GraphEffect
     * receives that same chain.
     */
    public static final NavigationController createEffectsComposition(Context context) {
        NavigationController composition = new NavigationController(context);

        composition.nestedChainController.add(new GraphEffect(composition.nestedChainController));

        composition.nestedChainController.add(new ScreenEffect());
        composition.nestedChainController.add(new AccountRepository());

        return composition;
    }

    /**
     * Draws the shape filled with the given color and, when a highlight is given, draws its shader
     * on top with an alpha that rises up to the highlight's peak and falls after it.
     *
     * For a non-rectangle shape the previous outline is reused when the size and layout direction
     * match; otherwise a new outline is created. Returns the drawn outline, or null for the
     * rectangle shape.
     */
    public static final ShapeOutline drawOutline(
            DrawingScope drawScope,
            OutlineShape shape,
            long color,
            HighlightEffect brush,
            float alpha,
        ShapeOutline previousOutline,
            LayoutDirection layoutDirection,
            Size2 previousSize) {
        ShapeOutline newOutline = null;
        // This is an identity check: only the Shapes.RECT instance takes the direct fill path,
        // which needs no outline and leaves the result null.
        if (shape == Shapes.RECT) {
            DrawingHelpers.fillRect(
                    drawScope,
                    color,
                    0L,
                    0L,
                    0.0f,
                    126);
            if (brush != null) {
                FadingHighlight highlight = (FadingHighlight) brush;
                long drawSize = drawScope.getSize();
                // The highlight's alpha factor rises over 0..peak and falls over peak..1. With
                // peak 0.4, alpha 0.2 feeds fraction 0.5 to the rising lerp, and alpha 0.7 feeds
                // (0.7-0.4)/0.6 = 0.5 to the falling one.
                DrawingHelpers.fillRectWithShader(
                        drawScope, highlight.createShader(alpha, drawSize), 0L, 0L,
                        (alpha <= highlight.peak)
                                ? UpdateFunctions.lerp(
                                0.0f,
                                1.0f,
                                alpha / highlight.peak)
                                : UpdateFunctions.lerp(
                                1.0f,
                                0.0f,
                                (alpha - highlight.peak)
                                        / (1 - highlight.peak)),
                        null, 118);
                }
        } else {
            // The previous outline is reused only when both the size and the layout direction
            // match the current scope.
            if (Size2.equalsImpl(drawScope.getSize(), previousSize)
                    && drawScope.getLayoutDirection() == layoutDirection) {
                newOutline = previousOutline;
            }
            // Covers both a mismatch and the case where no previous outline was passed.
            if (newOutline == null) {
                newOutline = shape.createOutline_Pq9zytI(drawScope.getSize(), drawScope.getLayoutDirection(), drawScope);
            }
            androidx.compose.ui.graphics.a_2.q(
                    drawScope, newOutline, color);
            // The highlight uses the same rise-and-fall alpha factor as the rectangle path.
            if (brush != null) {
                FadingHighlight highlight = (FadingHighlight) brush;
                androidx.compose.ui.graphics.a_2.p(
                        drawScope, newOutline, highlight.createShader(alpha, drawScope.getSize()),
                        (alpha <= highlight.peak)
                                ? UpdateFunctions.lerp(
                                0.0f,
                                1.0f,
                                alpha / highlight.peak)
                                : UpdateFunctions.lerp(
                                1.0f,
                                0.0f,
                                (alpha - highlight.peak)
                                        / (1 - highlight.peak)));
            }
        }
        // Passing this value back as previousOutline, along with the size and direction it was
        // made for, lets the next call skip createOutline.
        return newOutline;
    }

    public static final NavigationController rememberEffectsComposition(Effect[] effects, Composer $composer) {
        ComposerState state = (ComposerState) $composer;
        // Must stay paired with the endGroup call at the end of the method.
        state.startGroup(-312215566);

        Context context = (Context) state.consume(CompositionLocals.LOCAL_CONTEXT);
        // The effects are copied into an Object[] and passed as the remember keys.
        Object[] keys = Arrays.copyOf(effects, effects.length);
        StateSaver defaultSaver = StateSavers.DEFAULT;
         // The remembered controller comes from NavControllerFactory, and a StateSaver built from
         // SwitchingLambda and StateSaveLambda saves it.
         NavigationController composition = (NavigationController) SaveableState.remember(
                 keys,
                 new StateSaver(
                         new SwitchingLambda(16, context),
                         StateSaveLambda.INSTANCE
                 ),
                 null,
                 new NavControllerFactory(context, 0),
                 state,
                 4);
        // Every call appends all given effects to the returned controller's chain, whether the
        // controller is new or remembered.
        for (Effect effect : effects) {
            composition.nestedChainController.add(effect);
        }
        state.endGroup(false);
        return composition;
    }

    /**
     * Replaces each "%s" in the template with the next argument; arguments left over are
     * appended in square braces.
     */
    public static String lenientFormat(String template, Object... args) {
        // i counts the arguments already placed; both the placeholder loop and the bracket tail
        // advance it.
        int i = 0;
        // The first pass replaces each argument with its string form inside the args array itself,
        // so an array passed in directly is modified.
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            }
            else {
                    // A throwing toString never escapes: the argument becomes a marker such as
                    // "<Foo@1b2c threw java.lang.IllegalStateException>", built from the class
                    // name and the identity hash.
                    try {
                        arg = arg.toString();
                    } catch (Exception e) {
                        // Default toString() behavior - see Object.toString()
                        String objectToString =
                                StringFormatter.concat(
                                arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                        // The failure is logged at WARNING with the exception before the marker
                        // replaces the argument.
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING,
                                "com.google.common.base.Strings",
                                    "lenientToString",
                                    "Exception during lenientFormat for ".concat(objectToString),
                                e);
                    arg = StringConcat.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[argIndex] = arg;
        }
        // This is only a starting capacity of template length plus 16 characters per argument; the
        // builder grows as needed.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        // Stops when the arguments run out or no further "%s" is found; each match skips its two
        // characters.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        // The rest of the template is copied, so surplus placeholders stay literal: "a %s b %s"
        // with the single argument 1 gives "a 1 b %s".
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            // Leftover arguments go in brackets: "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
