/*
 * Static helpers of three kinds live here. Precondition checks throw exceptions with formatted
 * index messages, and error resolvers turn a Throwable into user text or a BaseApiException. View
 * helpers tint and set up the end icon of a TextInputLayout. The Compose functions draw settings,
 * details, status, checkbox and titled items, and several build on one another: DrawStatusBanner
 * calls DrawTitledItem, which stacks DrawResourceLabel, DrawIconButton, DrawLabel and a footer
 * slot. Each composable opens a group on the ComposerImpl, emits its layout node, and ends by
 * storing a lambda holding its own arguments in the restart scope, so that it can recompose alone.
 * The int arguments `changed` and `defaults` are bit masks, with a 3-bit field per parameter for
 * change state and one bit per parameter for "use default".
 */
package app.support2;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.WeakHashMap;

import app.cards.CardSettings;
import app.cards.CardData;
import app.cards.CardGroup;
import app.cards.SubscriptionState;
import app.click.ClickLambda;
import app.collect.ScreenContentLambda;
import app.content.ContentLambda;
import app.coroutines.Coroutines;
import app.dimens.Dimensions;
import app.drawables.TextRanges;
import app.edit.DispatchLambda;
import mw.BackendException;
import app.network.errors.NoConnectionException;
import app.network.errors.ApiErrorException;
import app.flow6.MappingLambda;
import app.flow7.Colors;
import app.flow7.ColorsLocal;
import app.flow7.LocalTheme;
import app.flow7.MaterialTheme;
import app.flow7.TextComposables;
import app.flow7.ThemeLocal;
import app.flow7.ThemeValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.input.StrokeStyle;
import k0.TextInputModifier;
import compose.ComposableLambda;
import app.layout.AlignmentDefaults;
import app.layout.BoxMeasurePolicies;
import app.layout.DrawSettingsCardSpacer;
import app.layout.RowMeasurePolicies;
import app.loading.Loading;
import app.locals.CompositionLocalProviders;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media.ComposeUtils;
import app.node.ComposeUiCompanion;
import app.node.LayoutNodeConstants;
import app.node.LayoutNodeFactory;
import app.node.LayoutNodeProperty;
import tormevan.core.data.ErrorResponse;
import app.payment.ui.ComposableBlockLambda;
import app.payment.ui.ComposableContentWrapper;
import app.payment.ui2.PaymentState;
import app.plan.ui.PlanState;
import api.errors.BaseApiException;
import api.errors.UnknownApiException;
import app.resources.Preconditions;
import app.result.ResultKt;
import app.runtime.ApplierHolder;
import app.runtime.ApplierLambda;
import app.runtime.ComposeDefaults;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelper;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import app.semantics.Semantics;
import app.semantics.SemanticsRole;
import app.settings.ActionLambda;
import app.settings.EmptyCallbacks;
import app.settings.IndicatorLambda;
import app.settings.ScrollLambda;
import app.settings.ToggleLambda;
import app.slider.SliderRenderer;
import app.slots.ComposeModifierHolder;
import app.spanned.SpannableBuilder;
import app.strings.StringConcat;
import androidx.compose.ui.text.TextStyle;
import app.subscription.ui.StringBuilderUtils;
import app.subscription.ui.SubscriptionScreenKt;
import app.support.screen.ResourceLabelLambda;
import app.support.screen.TextBuilder;
import app.theme.ContentColor;
import app.theme.ThemeLocals;
import app.tint.DrawableTint;
import app.toggle.ToggleLocals;
import app.toggleable.ToggleableElement;
import app.typography.TextColors;
import ui.RideCardLambda;
import app.ui.compose.ComposeLambda;
import app.ui4.ContentModel;
import app.ui4.FlagLabel;
import app.ui4.FormattedText;
import app.ui4.IconButtonLambda;
import app.ui4.NoOpCallback;
import app.uitext.UiText;
import app.units.DpValue;
import app.update.UpdateFunctions;
import app.util.text.AlignmentPair;
import app.util.text.Alignments;
import app.util.text.LayoutSpacers;
import androidx.compose.ui.Modifier;
import app.views.ViewAccessibility;
import app.views.ViewClicks;
import app.views.ViewCompatStore;
import app.widgets.AnimatedVisibilityHelper;
import app.widgets.PaymentStateFactory;
import app.subscription.ui.StringFormatter;
import app.widgets.SurfaceComposables;
import payment3.Money;
import unnamed.ComposableSlotRenderer;
import unnamed.FooterLambda;
import unnamed.LabelLambda;

public abstract class UiComponentsKt
{

    /**
     * Builds a short integration name and records it in the set held in field b of the object
     * returned by a1_2.g(). Each suffix is stripped everywhere in the name, not just at the end.
     * For example, "SentryOkHttpInterceptor" loses "Sentry" and then "Interceptor", leaving
     * "OkHttp".
     */
    public static void addIntegrationName(Class cls) {
        String name = cls.getSimpleName().replace("Sentry", "").replace("Integration", "").replace("Interceptor", "").replace("EventProcessor", "");
        io.sentry.a1_2 storage = io.sentry.a1_2.g();
        // Calling getClass on the result throws NullPointerException before anything is added if
        // g() returned null.
        storage.getClass();
        RideViewModel.requireMessage(name, "integration is required.");
        ((Set) storage.b).add(name);
    }

    /**
     * Appends one character and rethrows any IOException from append wrapped in a
     * RuntimeException, so callers need not declare it.
     */
    public static void appendCharSafe(SpannableBuilder builder, char c) {
        try {
            if (false) {
                throw (IOException) null;
            }
            builder.append(c);
            return;
        } catch (IOException cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Chooses user text for an error, first match wins. A NoConnectionException gets a fixed
     * resource string. Then the message of a BackendException is used, then the message in an
     * ApiErrorException's ErrorResponse, and anything else gets a second fixed resource string. A
     * null error, or a backend or API error without a message, falls through to that generic
     * string. Keep the order and the two resource ids in step with resolveErrorMessage, which
     * makes the same choice as a plain String.
     */
    public static final UiText resolveErrorText(Throwable error) {
        NoConnectionException connectionError = error instanceof NoConnectionException ? (NoConnectionException) error : null;
        if (connectionError != null) {
            return Coroutines.resourceText(2132018189, new Object[0]);
        }

        // A BackendException whose getMessage() is null is not returned here. It goes on to the
        // ApiErrorException check and usually ends at the generic text.
        BackendException cause = (error instanceof BackendException ? (BackendException) error : null);
        if (cause != null) {
            String message = cause.getMessage();
            if (message != null) {
                return Coroutines.textOf(message);
            }
        }

        ApiErrorException exception = (error instanceof ApiErrorException ? (ApiErrorException) error : null);
        if (exception != null) {
            // Both the error body and its message may be null, and either one sends the error to
            // the fallback.
            ErrorResponse body = exception.getError();
            if (body != null) {
                String message = body.getMessage();
                if (message != null) {
                    return Coroutines.textOf(message);
                }
            }
        }

        return Coroutines.resourceText(2132018295, new Object[0]);
    }

    /**
     * Gives the same result as resolveErrorText, but resolves the resource strings at once through
     * the Application. Use it where no Compose or UiText context is available.
     */
    public static final String resolveErrorMessage(Application application, Throwable error) {
        NoConnectionException connectionError = error instanceof NoConnectionException ? (NoConnectionException) error : null;
        if (connectionError != null) {
            return application.getString(2132018189);
        }

        BackendException cause = (error instanceof BackendException ? (BackendException) error : null);
        if (cause != null) {
            String message = cause.getMessage();
            if (message != null) {
                return message;
            }
        }

        ApiErrorException exception = (error instanceof ApiErrorException ? (ApiErrorException) error : null);
        if (exception != null) {
            ErrorResponse body = exception.getError();
            if (body != null) {
                String message = body.getMessage();
                if (message != null) {
                    return message;
                }
            }
        }
        return application.getString(2132018295);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The template is formatted with value only when the check fails, so a passing call builds no
     * string.
     */
    public static void checkArgumentFormatted(long value, String template, boolean condition) {
        if (!condition) {
            String message = StringFormatter.format(template, value);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Checks that index is a valid element index, 0 <= index < size. A negative index is reported
     * before the size is looked at, so index -1 with size -2 gives IndexOutOfBoundsException, not
     * IllegalArgumentException.
     */
    public static void checkElementIndex(int index, int size) {
        if (!(index >= 0 && index < size)) {
            if (index >= 0) {
                // Only a negative size reaches here when the index is non-negative. For example,
                // index 0 with size -1 is reported as a bad argument.
                if (size < 0) {
                    String message = TextBuilder.concat("negative size: ", size);
                    throw new IllegalArgumentException(message);
                }
                // For example, index 5 with size 3 gives "index (5) must be less than size (3)".
                String message = StringFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
                throw new IndexOutOfBoundsException(message);
            } else {
                String message = StringFormatter.format("%s (%s) must not be negative", "index", index);
                throw new IndexOutOfBoundsException(message);
            }
        }
    }

    /**
     * Used on values from provider methods that may not return null. A null result fails at once
     * with a NullPointerException naming that rule.
     */
    public static void checkNotNullProvided(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Checks a position index, which may equal size, that is, one past the last element. Index 4
     * with size 4 passes, and index 5 with size 4 fails with "index (5) must not be greater than
     * size (4)".
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage(index, size, "index"));
        }
    }

    /**
     * Checks that start..end is a valid range within 0..size, with start <= end. The message names
     * the first problem found: a bad start, then a bad end, and only if both are in range, the
     * reversed order.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // For example, start 3, end 1, size 5: both lie in 0..5, so the message is "end index
            // (1) must not be less than start index (3)". With start 6, the start-index message is
            // chosen instead.
            String indexMessage = start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? StringFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : formatIndexMessage(end, size, "end index") : formatIndexMessage(start, size, "start index");
            throw new IndexOutOfBoundsException(indexMessage);
        }
    }

    /**
     * Closes a resource at the end of a block that may have failed. With no pending cause, a
     * failure in close propagates. With a cause, a failure in close is attached to cause as a
     * suppressed throwable and swallowed, so the caller's own rethrow of cause keeps the first
     * error. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        // close() throws checked exceptions; they are rethrown without being declared
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        ComposeUtils.addSuppressedThrowable(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the message used by checkPositionIndex and checkPositionIndexes. A negative index is
     * reported first, and a negative size throws IllegalArgumentException instead of returning a
     * message.
     */
    public static String formatIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return StringFormatter.format("%s (%s) must not be negative", new Object[]{description, index});
        } else if (size < 0) {
            throw new IllegalArgumentException(TextBuilder.concat("negative size: ", size));
        } else {
            return StringFormatter.format("%s (%s) must not be greater than size (%s)", new Object[]{description, index, size});
        }
    }

    /**
     * Tints the end icon of a text field. A stateful color list is resolved against the combined
     * drawable state of the layout and the button, because the icon should follow both, for
     * example the layout's focus and the button's checked state. That resolved color is then
     * applied as a single fixed tint.
     */
    public static void applyEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        Drawable wrapped = null;
        if (drawable != null) {
            // The drawable is wrapped and mutated so the tint affects only this copy and not other
            // users of the same drawable's shared state.
            wrapped = TextRanges.wrap(drawable).mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // The array holds the layout's states followed by the button's. The first array is
                // copied into a longer array, and the second is copied in after it, starting at
                // the old length.
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                ColorStateList valueOf = ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor()));
                DrawableTint.setTintList(wrapped, valueOf);
            } else {
                // A list that is not stateful, or a null list, is passed through unchanged.
                DrawableTint.setTintList(wrapped, colorStateList);
            }
            if (mode != null) {
                DrawableTint.setTintMode(wrapped, mode);
            }
        }
        // setImageDrawable runs only when the wrapped drawable differs from the current one. With
        // no drawable at all, both are null and the button is left alone.
        if (checkableImageButton.getDrawable() != wrapped) {
            checkableImageButton.setImageDrawable(wrapped);
        }
    }

    /**
     * Does the same state merge as applyEndIconTint, but acts only when there is a drawable and a
     * stateful color list. In every other case the icon keeps its current drawable and tint, and
     * no tint mode is applied.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable colorDrawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
            colorDrawable = TextRanges.wrap(colorDrawable).mutate();
            DrawableTint.setTintList(colorDrawable, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(colorDrawable);
        }
    }

    /**
     * Keeps the focus, click and accessibility flags of the icon button consistent with its
     * listeners. It is focusable if it has a click or a long-click listener. It is clickable and
     * pressable only with a click listener, and long-clickable only with a long-click listener.
     */
    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        boolean hasClickListener = ViewClicks.hasOnClickListeners(checkableImageButton);
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasClickListener || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasClickListener);
        checkableImageButton.setPressable(hasClickListener);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // Values 1 and 2 match View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO. An icon with no
        // listener of either kind is hidden from accessibility services.
        ViewAccessibility.setImportantForAccessibility(checkableImageButton, !focusable ? 2 : 1);
    }

    /**
     * Requires a sliding window size and step that are both above zero. When the two are equal,
     * only size is named in the message. For example, size 0 and step 0 give "size 0 must be
     * greater than zero.", while size 3 and step -1 give "Both size 3 and step -1 must be greater
     * than zero."
     */
    public static final void requirePositiveWindow(int size, int step) {
        if (size <= 0 || step <= 0) {
            String string = (size != step ? StringBuilderUtils.format("Both size ", size, " and step ", step, " must be greater than zero.")
                    : StringConcat.concat("size ", size, " must be greater than zero.")).toString();
            throw new IllegalArgumentException(string);
        }
    }

    // Seconds since 1904-01-01, the epoch used by MP4/QuickTime timestamps
    public static long toNtpTimestamp(Date date) {
        // Integer division drops any sub-second part before the offset is added. A Date at 0 ms
        // gives 2082844800, and 1999 ms gives 2082844801.
        return date.getTime() / 1000L + 2082844800L;
    }

    /**
     * Draws the settings card. An optional performance-tip action card comes first. Then a column
     * holds a title, toggle content provided through a CompositionLocal, an animated banner, the
     * status container, and footer text placed above or below the container according to
     * footerOnTop. The start and end group calls must stay paired and in the same order on every
     * run, because the slot reads below depend on that order.
     */
    public static final void DrawSettingsCard(CardSettings settings, Function1 onAction, boolean showToggles, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1037362630);

        float horizontalPadding = Dimensions.dimensionResource(2131166192, composerImpl);
        composerImpl.startMovableGroup(1562201694);
        ComposeModifierHolder empty = ComposeDefaults.Empty;
        if (settings.showPerformanceTip) {
            String title = Preconditions.getString(2132018131, composerImpl);
            String description = Preconditions.getString(2132018130, composerImpl);
            String confirmLabel = Preconditions.getString(2132018218, composerImpl);
            String linkLabel = Preconditions.getString(2132018121, composerImpl);
            composerImpl.startMovableGroup(1562202301);
            // onAction is the second parameter, so its change field is bits 4 to 6 of changed. A
            // remembered callback is rebuilt when the caller marked onAction as different
            // ((changed & 0x30) == 32), or when the caller's mark needs a check and
            // changedFunction reports a new instance. For example, changed 0x20 gives 0x20 ^ 0x30
            // = 0x10, which is not above 32, but the second test is true, so the callback is
            // rebuilt. Changed 0 gives 0x30, so changedFunction decides.
            int callbackChanged = changed & 0x70 ^ 0x30;
            boolean invalid = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
            Object slot = composerImpl.nextSlot();
            // The integer tags 2, 3 and 4 passed to rememberCallback keep the confirm, link and
            // toggle callbacks apart while all of them wrap the same onAction.
            Function0 onConfirm = (Function0) (invalid || slot == empty ? ComposerHelper.rememberCallback(onAction, 2, composerImpl) : slot);
            composerImpl.endMovableGroup(false);
            composerImpl.startMovableGroup(1562202179);
            boolean invalid2 = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
            Object slot2 = composerImpl.nextSlot();
            Function0 onLink = (Function0) (invalid2 || slot2 == empty ? ComposerHelper.rememberCallback(onAction, 3, composerImpl) : slot2);
            composerImpl.endMovableGroup(false);
            Coroutines.DrawActionCard(title, description, confirmLabel, linkLabel, true, onConfirm, onLink, composerImpl, 24576, 0);
        }
        composerImpl.endMovableGroup(false);
        composerImpl.startMovableGroup(-483455358);
        LayoutSpacers layoutSpacers = LayoutSpacers.Instance;
        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(AlignmentDefaults.Center, Alignments.Center, composerImpl);
        composerImpl.startMovableGroup(-1323940314);

        // The steps from here to invokeBlock emit one layout node. A new node is created while
        // inserting, and the existing node is reused otherwise. Its measure policy and context are
        // set every time, while the compound key is written again only when inserting or when the
        // stored key differs.
        int compoundKey = composerImpl.getCompoundKeyHash();
        CompositionContext compositionContext = composerImpl.rememberCompositionContext();

        ComposeUiCompanion.Instance.getClass();

        LayoutNodeFactory layoutNodeFactory = LayoutNodeConstants.Constructor;

        ComposableLambda content = androidx.compose.ui.layout.a_2.i(layoutSpacers);

        // Composition cannot continue past this branch if the applier is not an ApplierHolder. If
        // throwInvalidApplier returns, the throw that follows ends the call anyway.
        if (!(composerImpl.getApplier() instanceof ApplierHolder)) {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        UpdateFunctions.set(composerImpl, measurePolicy, LayoutNodeConstants.SetMeasurePolicy);
        UpdateFunctions.set(composerImpl, compositionContext, LayoutNodeConstants.SetDensity);
        LayoutNodeProperty setLayoutDirection = LayoutNodeConstants.SetLayoutDirection;
        if (composerImpl.getInserting() || !Equality.equalsNullSafe(composerImpl.nextSlot(), compoundKey)) {
            ComposerHelper.updateNode(compoundKey, composerImpl, compoundKey, setLayoutDirection);
        }
        ComposerHelper.invokeBlock(0, content, new ApplierLambda(composerImpl), composerImpl, 2058660585);
        DrawSettingsCardSpacer columnScope = DrawSettingsCardSpacer.Instance;
        ComposeHelpers.ThemedText(Preconditions.getString(2132018268, composerImpl), androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.layout.a_2.y(layoutSpacers, 0.0f, 0.0f, 0.0f, 4, 7), horizontalPadding, 0.0f, 2), composerImpl, 0, 0);
        composerImpl.startMovableGroup(-1770912579);
        int callbackChanged = changed & 0x70 ^ 0x30;
        boolean invalid = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
        Object slot = composerImpl.nextSlot();
        // The ToggleLambda is kept in the slot table so every recomposition provides the same
        // instance to LocalToggle, unless onAction changed under the rule above.
        if (invalid || slot == empty) {
            slot = new ToggleLambda(onAction);
            composerImpl.updateValue(slot);
        }
        ToggleLambda toggleLambda = (ToggleLambda) slot;
        composerImpl.endMovableGroup(false);
        composerImpl.startMovableGroup(-1770912459);
        // The toggle group is opened and closed even when showToggles is false, so the slot layout
        // stays the same in both cases.
        if (showToggles) {
            CompositionLocalProviders.provide(new ProvidedValue[]{ToggleLocals.LocalToggle.provides(toggleLambda)}, ComposableLambdas.rememberComposableLambda(composerImpl, 300825481, new ComposeLambda(18, settings, onAction)), composerImpl, 56);
        }
        composerImpl.endMovableGroup(false);
        AnimatedVisibilityHelper.show(columnScope, settings.banner != null, null, null, null, null, ComposableLambdas.rememberComposableLambda(composerImpl, 556602412, new ScrollLambda(horizontalPadding, 0, settings)), composerImpl, 1572870, 30);
        composerImpl.startMovableGroup(-1770910864);
        String footerText = settings.footerText;
        boolean footerOnTop = settings.footerOnTop;
        // footerText is drawn in one of two places, with identical modifiers. Exactly one of the
        // two branches runs, so the footer is never drawn twice.
        if (footerOnTop) {
            ResultKt.Text(footerText, androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(layoutSpacers, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), horizontalPadding, 0.0f, 2), composerImpl, 0, 0);
        }
        composerImpl.endMovableGroup(false);
        String text = Coroutines.stateText(settings.status, composerImpl);
        Modifier containerModifier = androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.layout.a_2.y(layoutSpacers, 0.0f, 10, 0.0f, 0.0f, 13), horizontalPadding, 0.0f, 2);
        composerImpl.startMovableGroup(-1770910292);
        boolean invalid3 = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
        Object slot3 = composerImpl.nextSlot();
        Function0 onToggle = (Function0) (invalid3 || slot3 == empty ? ComposerHelper.rememberCallback(onAction, 4, composerImpl) : slot3);
        composerImpl.endMovableGroup(false);
        boolean enabled = settings.enabled;
        ComposeHelpers.ScreenContainer(text, settings.subtitle, onToggle, containerModifier, enabled, true, composerImpl, 196608, 0);
        composerImpl.startMovableGroup(1562205313);
        if (!footerOnTop) {
            ResultKt.Text(footerText, androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(layoutSpacers, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), horizontalPadding, 0.0f, 2), composerImpl, 0, 0);
        }
        ComposerHelper.endRestartGroupWith(composerImpl, false, false, true, false);
        composerImpl.endMovableGroup(false);
        // The restart scope re-runs this function with the same arguments and changed mask.
        // endRestartGroup returns null when nothing read during composition can trigger a
        // recomposition.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda(settings, onAction, showToggles, changed, 2);
        }
    }

    /**
     * Draws a status item through DrawTitledItem. The message and the status come from flows
     * collected as Compose State, so a new emission from either one recomposes this function.
     */
    public static final void DrawStatusBanner(boolean showDetails, PlanState planState, ContentModel contentModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1062029600);

        State messageState = ComposableLambdas.collectAsState(planState.content.message.asFlow(), null, null, composerImpl, 2);
        State statusState = ComposableLambdas.collectAsState(planState.status, null, null, composerImpl, 2);
        FormattedText value = (FormattedText) messageState.getValue();
        composerImpl.startMovableGroup(537895117);
        String message;
        // The message resolves in three ways. A null FormattedText gives no label. Non-null args
        // format the resource with those args, even if the array is empty. Null args load the
        // plain resource string.
        if (value == null) {
            message = null;
        } else {
            composerImpl.startMovableGroup(537895146);
            int resId = value.resId;
            Object[] args = value.args;
            String formatted;
            if (args == null) {
                formatted = null;
            } else {
                formatted = Preconditions.getStringFormatted(resId, Arrays.copyOf(args, args.length), composerImpl);
            }
            composerImpl.endMovableGroup(false);
            composerImpl.startMovableGroup(537895131);
            message = formatted == null ? Preconditions.getString(resId, composerImpl) : formatted;
            composerImpl.endMovableGroup(false);
        }
        composerImpl.endMovableGroup(false);

        composerImpl.startMovableGroup(-483455358);
        LayoutSpacers layoutSpacers = LayoutSpacers.Instance;
        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(AlignmentDefaults.Center, Alignments.Center, composerImpl);
        composerImpl.startMovableGroup(-1323940314);

        int compoundKey = composerImpl.getCompoundKeyHash();
        CompositionContext compositionContext = composerImpl.rememberCompositionContext();

        ComposeUiCompanion.Instance.getClass();

        LayoutNodeFactory layoutNodeFactory = LayoutNodeConstants.Constructor;

        ComposableLambda content = androidx.compose.ui.layout.a_2.i(layoutSpacers);

        if (!(composerImpl.getApplier() instanceof ApplierHolder)) {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        UpdateFunctions.set(composerImpl, measurePolicy, LayoutNodeConstants.SetMeasurePolicy);
        UpdateFunctions.set(composerImpl, compositionContext, LayoutNodeConstants.SetDensity);
        LayoutNodeProperty setLayoutDirection = LayoutNodeConstants.SetLayoutDirection;
        if (composerImpl.getInserting() || !Equality.equalsNullSafe(composerImpl.nextSlot(), compoundKey)) {
            ComposerHelper.updateNode(compoundKey, composerImpl, compoundKey, setLayoutDirection);
        }
        content.invoke(new ApplierLambda(composerImpl), composerImpl, Integer.valueOf(0));

        composerImpl.startMovableGroup(2058660585);

        // defaults 28 (4 | 8 | 16) makes DrawTitledItem replace the modifier, highlighted and
        // padded arguments. So the null and false values passed here become
        // LayoutSpacers.Instance, false and true, which means the item is drawn padded. changed
        // 1769478 is 0x6 | 0x30000 | 0x180000, which marks titleRes, footer and content as static.
        DrawTitledItem(null, message, null, false, false, ComposableLambdas.rememberComposableLambda(composerImpl, 171510645, new ClickLambda(statusState, 5)), ComposableLambdas.rememberComposableLambda(composerImpl, 750276790, new TextInputModifier(planState, showDetails, contentModel, 4)), composerImpl, 1769478, 28);
        RecomposeScopeImpl endRestartGroup = ComposerHelper.endRestartGroupFlags(composerImpl, false, true, false, false);
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda(showDetails, planState, contentModel, changed, 3);
        }
    }

    /**
     * Draws a full-width toggleable row with a checkbox and an optional description. Accessibility
     * semantics announce the label and a checked or unchecked state string. Bit n of defaults
     * replaces parameter n: modifier becomes LayoutSpacers.Instance, label becomes "", checked
     * becomes false, description becomes null, and enabled becomes false.
     */
    public static final void DrawCheckboxRow(Modifier modifier, String label, boolean checked, String description, boolean enabled, Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1416537179);

        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        // Each parameter has a 3-bit field in dirty, at bits 1 to 3 for the first parameter, 4 to
        // 6 for the second, and so on. A defaulted parameter is marked static. A field the caller
        // left at zero is filled from the composer's change check with 4 (different) or 2 (same),
        // shifted into its place. Otherwise the caller's value is kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        String label2;
        if (labelDefault != 0) {
            dirty |= 0x30;
            label2 = label;
        } else if ((changed & 0x70) == 0) {
            label2 = label;
            dirty |= composerImpl.changed(label) ? 32 : 16;
        } else {
            label2 = label;
        }
        int checkedDefault = defaults & 4;
        if (checkedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedBoolean(checked) ? 256 : 128;
        }
        int descriptionDefault = defaults & 8;
        String description2;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            description2 = description;
        } else if ((changed & 0x1c00) == 0) {
            description2 = description;
            dirty |= composerImpl.changed(description) ? 2048 : 1024;
        } else {
            description2 = description;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changedFunction(onCheckedChange) ? 131072 : 65536;
        }

        // The mask keeps one bit per parameter field, bits 1, 4, 7, 10, 13 and 16, plus the force
        // bit 0. The body is skipped only if all six parameters read as same or static, nothing
        // forces a run, and the composer allows skipping.
        if ((dirty & 0x5b6db) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LayoutSpacers layoutSpacers = LayoutSpacers.Instance;

            // Defaults are applied only inside the executed branch. The restart lambda below
            // captures these resolved values together with the original changed and defaults.
            if (modifierDefault != 0) {
                modifier2 = layoutSpacers;
            }
            if (labelDefault != 0) {
                label2 = "";
            }
            if (checkedDefault != 0) {
                checked = false;
            }
            if (descriptionDefault != 0) {
                description2 = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }

            String stateDescription = Preconditions.getString(checked ? 2132017990 : 2132017966, composerImpl);
            float padding = 4;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.w(modifier2, 0.0f, padding, 1);

            composerImpl.startMovableGroup(-456643323);
            // The semantics block is rebuilt when the label field reads as different or when the
            // state string changes, for example when checked flips.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.changed(stateDescription);
            Object slot = composerImpl.nextSlot();
            if (invalid || slot == ComposeDefaults.Empty) {
                slot = new DispatchLambda(28, label2, stateDescription);
                composerImpl.updateValue(slot);
            }

            Function1 semanticsBlock = (Function1) slot;
            composerImpl.endMovableGroup(false);
            Modifier semanticsModifier = Semantics.semantics(paddedModifier, false, semanticsBlock);
            SemanticsRole role = new SemanticsRole(1);
            // The ToggleableElement makes the whole row handle the click and report checked and
            // enabled, so the checkbox itself is drawn without its own handler.
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.e(SubscriptionScreenKt.onLayoutChanged(semanticsModifier, new ToggleableElement(checked, enabled, role, onCheckedChange, 1)), 1.0f);

            AlignmentPair verticalAlignment = Alignments.Start;
            composerImpl.startMovableGroup(693286680);
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowPolicy(AlignmentDefaults.Start, verticalAlignment, composerImpl);
            composerImpl.startMovableGroup(-1323940314);

            int compoundKey = composerImpl.getCompoundKeyHash();
            CompositionContext compositionContext = composerImpl.rememberCompositionContext();

            ComposeUiCompanion.Instance.getClass();

            LayoutNodeFactory constructor = LayoutNodeConstants.Constructor;

            ComposableLambda content = androidx.compose.ui.layout.a_2.i(rowModifier);
            if (!(composerImpl.getApplier() instanceof ApplierHolder)) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdateFunctions.set(composerImpl, measurePolicy, LayoutNodeConstants.SetMeasurePolicy);
            UpdateFunctions.set(composerImpl, compositionContext, LayoutNodeConstants.SetDensity);
            LayoutNodeProperty setLayoutDirection = LayoutNodeConstants.SetLayoutDirection;
            if (composerImpl.getInserting() || !Equality.equalsNullSafe(composerImpl.nextSlot(), compoundKey)) {
                ComposerHelper.updateNode(compoundKey, composerImpl, compoundKey, setLayoutDirection);
            }
            ComposerHelper.invokeBlock(0, content, new ApplierLambda(composerImpl), composerImpl, 2058660585);
            // Fields are shifted to match the Checkbox parameters. checked moves from bits 7 to 9
            // down to 1 to 3 (>> 6). 0x30 marks the null second argument as static. enabled moves
            // from bits 13 to 15 down to 10 to 12 (>> 3).
            CoroutineLauncher.Checkbox(checked, null, null, enabled, composerImpl, dirty >> 6 & 0xe | 0x30 | dirty >> 3 & 0x1c00, 4);

            composerImpl.startMovableGroup(-456642713);
            if (description2 != null) {
                Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.y(layoutSpacers, padding, 0.0f, 0.0f, 0.0f, 14).then(new VerticalAlignElement());
                // The description field moves from bits 10 to 12 down to bits 1 to 3 (>> 9),
                // because it is the first Text argument.
                CoroutineLauncher.Text(description2, descriptionModifier, composerImpl, dirty >> 9 & 0xe, 0);
            }
            ComposerHelper.endRestartGroupWith(composerImpl, false, false, true, false);
            composerImpl.endMovableGroup(false);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableContentWrapper(modifier2, label2, checked, description2, enabled, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Draws an expandable section for one subscription, with a header lambda and a body lambda.
     * This function does no skip check, so it runs in full on every recomposition. The default
     * bits replace expanded with true, modifier with LayoutSpacers.Instance, and label with
     * EmptyCallbacks.Default.
     */
    public static final void DrawExpandableItem(SubscriptionState subscription, boolean expanded, Modifier modifier, Function1 label, Function1 onSelect, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-19930224);

        if ((defaults & 2) != 0) {
            expanded = true;
        }
        Modifier modifier2;
        if ((defaults & 4) != 0) {
            modifier2 = LayoutSpacers.Instance;
        } else {
            modifier2 = modifier;
        }
        Function1 label2;
        if ((defaults & 8) != 0) {
            label2 = EmptyCallbacks.Default;
        } else {
            label2 = label;
        }

        // Modifier is the third parameter both here and in ExpandableSection, so its field (0x380)
        // passes through unchanged. 0x36 marks the two lambda arguments as static.
        ListScreens.ExpandableSection(ComposableLambdas.rememberComposableLambda(composerImpl, -751227532, new ComposeLambda(19, subscription, label2)), ComposableLambdas.rememberComposableLambda(composerImpl, 10653779, new SliderRenderer(subscription, label2, onSelect, expanded)), modifier2, composerImpl, changed & 0x380 | 0x36, 0);

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableSlotRenderer(subscription, expanded, modifier2, label2, onSelect, changed, defaults, 3);
        }
    }

    /**
     * Draws a column: an optional resource title, a surface holding content, an optional label,
     * and a footer slot. The padded flag adds 8 units of space above the column and below the
     * surface. Default bits give modifier LayoutSpacers.Instance, highlighted false, padded true
     * and footer NoOpCallback.Instance. titleRes and label get no replacement value, so their
     * default bits only mark them as static.
     */
    public static final void DrawTitledItem(Integer titleRes, String label, Modifier modifier, boolean highlighted, boolean padded, Function2 footer, Function2 content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1324495350);

        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedBoolean(highlighted) ? 2048 : 1024;
        }
        int paddedDefault = defaults & 0x10;
        if (paddedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changedBoolean(padded) ? 16384 : 8192;
        }
        int footerDefault = defaults & 0x20;
        Function2 footer2;
        if (footerDefault != 0) {
            dirty |= 0x30000;
            footer2 = footer;
        } else if ((changed & 0x70000) == 0) {
            footer2 = footer;
            dirty |= composerImpl.changedFunction(footer) ? 131072 : 65536;
        } else {
            footer2 = footer;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.changedFunction(content) ? 1048576 : 524288;
        }

        // Seven parameter fields, one check bit each at bits 1, 4 and so on up to 19, must read as
        // same or static for the body to be skipped. 599186 is the pattern with each of those bits
        // set.
        if ((dirty & 0x2db6db) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LayoutSpacers layoutSpacers = LayoutSpacers.Instance;

            if (modifierDefault != 0) {
                modifier2 = layoutSpacers;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (paddedDefault != 0) {
                padded = true;
            }
            if (footerDefault != 0) {
                footer2 = NoOpCallback.Instance;
            }

            composerImpl.startMovableGroup(1671942647);
            // The spacing is rebuilt only when the padded field reads as different (value 4 in
            // bits 13 to 15), or on first composition. For example, padded true gives a DpValue of
            // 8, and false gives 0.
            boolean invalid = (dirty & 0xe000) == 16384;
            Object slot = composerImpl.nextSlot();
            if (invalid || slot == ComposeDefaults.Empty) {
                float initialSpacing = padded ? (float) 8 : 0;
                slot = new DpValue(initialSpacing);
                composerImpl.updateValue(slot);
            }
            float spacing = ((DpValue) slot).value;
            composerImpl.endMovableGroup(false);
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.y(modifier2, 0.0f, spacing, 0.0f, 0.0f, 13);

            composerImpl.startMovableGroup(-483455358);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(AlignmentDefaults.Center, Alignments.Center, composerImpl);
            composerImpl.startMovableGroup(-1323940314);

            int compoundKey = composerImpl.getCompoundKeyHash();
            CompositionContext compositionContext = composerImpl.rememberCompositionContext();

            ComposeUiCompanion.Instance.getClass();

            LayoutNodeFactory constructor = LayoutNodeConstants.Constructor;

            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.i(paddedModifier);

            if (!(composerImpl.getApplier() instanceof ApplierHolder)) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            UpdateFunctions.set(composerImpl, measurePolicy, LayoutNodeConstants.SetMeasurePolicy);
            UpdateFunctions.set(composerImpl, compositionContext, LayoutNodeConstants.SetDensity);
            LayoutNodeProperty setLayoutDirection = LayoutNodeConstants.SetLayoutDirection;
            if (composerImpl.getInserting() || !Equality.equalsNullSafe(composerImpl.nextSlot(), compoundKey)) {
                ComposerHelper.updateNode(compoundKey, composerImpl, compoundKey, setLayoutDirection);
            }

            ComposerHelper.invokeBlock(0, columnContent, new ApplierLambda(composerImpl), composerImpl, 2058660585);

            DrawResourceLabel(titleRes, composerImpl, dirty & 0xe);
            Modifier buttonModifier = androidx.compose.foundation.layout.a_2.y(layoutSpacers, 0.0f, 0.0f, 0.0f, spacing, 7);
            int shifted = dirty >> 3;
            // dirty >> 3 moves the highlighted field from bits 10 to 12 down to 7 to 9, and the
            // content field from 19 to 21 down to 16 to 18, which are their places among the
            // DrawIconButton parameters. defaults 26 (2 | 8 | 16) lets DrawIconButton choose the
            // text style, content color and border.
            DrawIconButton(buttonModifier, null, highlighted, 0L, null, content, composerImpl, shifted & 0x380 | 0x70000 & shifted, 26);
            composerImpl.startMovableGroup(-1504762243);

            if (label != null) {
                // The label uses the shifted field of the second parameter, moved from bits 4 to 6
                // down to 1 to 3. A null label draws nothing.
                DrawLabel(label, composerImpl, shifted & 0xe);
            }
            composerImpl.endMovableGroup(false);

            // The footer field moves from bits 16 to 18 down to 1 to 3.
            StringBuilderUtils.renderSlot(dirty >> 15 & 0xe, footer2, composerImpl, false, true);
            composerImpl.endMovableGroup(false);
            composerImpl.endMovableGroup(false);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableBlockLambda(titleRes, label, modifier2, highlighted, padded, footer2, content, changed, defaults);
        }
    }

    /**
     * Draws content on a surface. A highlighted surface gets a 1.5 value and its own border, and a
     * plain one gets 0. Missing values come from the theme: the text style from ThemeLocal, the
     * content color from LocalContentColor, and the border from ThemeLocals.borderFor.
     */
    public static final void DrawIconButton(Modifier modifier, TextStyle textStyle, boolean highlighted, long contentColor, StrokeStyle border, Function2 content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1810201954);

        int modifierDefault = defaults & 1;
        Modifier modifier2;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }

        TextStyle textStyle2;
        if ((changed & 0x70) == 0) {
            int styleFlag;
            if ((defaults & 2) == 0) {
                textStyle2 = textStyle;
                if (composerImpl.changed(textStyle)) {
                    styleFlag = 32;
                } else {
                    styleFlag = 16;
                }
            } else {
                textStyle2 = textStyle;
                styleFlag = 16;
            }
            dirty |= styleFlag;
        } else {
            textStyle2 = textStyle;
        }

        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedBoolean(highlighted) ? 256 : 128;
        }

        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            // A defaulted color is always reported as same (1024), because the value passed in is
            // replaced below anyway.
            if ((defaults & 8) == 0 && composerImpl.changedLong(contentColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }

        StrokeStyle border2;
        if ((changed & 0xe000) == 0) {
            int borderFlag;
            if ((defaults & 0x10) == 0) {
                border2 = border;
                if (composerImpl.changed(border)) {
                    borderFlag = 16384;
                } else {
                    borderFlag = 8192;
                }
            } else {
                border2 = border;
                borderFlag = 8192;
            }
            dirty |= borderFlag;
        } else {
            border2 = border;
        }

        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changedFunction(content) ? 131072 : 65536;
        }

        if ((0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // If bit 0 of changed is set and the defaults group is still valid, the default
            // expressions are not run again. Only the dirty fields of the defaulted parameters are
            // cleared, and the arguments are used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = LayoutSpacers.Instance;
                }
                if ((defaults & 2) != 0) {
                    textStyle2 = ((ThemeValues) composerImpl.consume(ThemeLocal.Local)).textStyle;
                    dirty &= ~0x70;
                }
                // highlighted must be resolved before the border default, because borderFor reads
                // it together with its shifted change field.
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if ((defaults & 8) != 0) {
                    contentColor = ((ContentColor) composerImpl.consume(ThemeLocals.LocalContentColor)).value;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    border2 = ThemeLocals.borderFor(highlighted, composerImpl, dirty >> 3 & 0x70);
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            // The flags map this function's fields onto the surface parameters. Modifier, text
            // style and border keep their bits, the content color moves from bits 10 to 12 down to
            // 7 to 9, and 0x180000 marks the content lambda as static.
            SurfaceComposables.surface(modifier2, textStyle2, contentColor, border2, highlighted ? (float) 1.5 : 0, ComposableLambdas.rememberComposableLambda(composerImpl, -72062207, new ContentLambda(content, 7)), composerImpl,
                    0x180000 | dirty & 0xe | dirty & 0x70 | dirty >> 3 & 0x380 | dirty & 0xe000, 8);
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconButtonLambda(modifier2, textStyle2, highlighted, contentColor, border2, content, changed, defaults);
        }
    }

    /**
     * Draws text in the theme's secondary color and body style, tagged with FlagLabel.NAME
     * semantics. The skip test (dirty & 0xb) == 2 works like this: text the caller left unmarked
     * and that is unchanged gives dirty 2, so the body can be skipped, while changed text gives 4
     * and recomposes.
     */
    public static final void DrawLabel(String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-985456758);

        int dirty = (changed & 0xe) == 0
                ? (composerImpl.changed(text) ? 4 : 2) | changed : changed;
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long color = ((Colors) composerImpl.consume(ColorsLocal.Local)).secondaryText();
            TextColors style = ((MaterialTheme) composerImpl.consume(LocalTheme.Local)).bodyStyle;

            FlagLabel flagLabel = FlagLabel.NAME;

            TextComposables.text(text, new AppendedSemanticsElement(flagLabel, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe, 0, 65528);
        }

        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelLambda(text, changed, 2);
        }
    }

    /**
     * Draws a string resource with 4 units of bottom padding and FlagLabel.CODE semantics. A null
     * titleRes draws nothing, but the restart scope is still registered, so a later non-null value
     * is picked up.
     */
    public static final void DrawResourceLabel(Integer titleRes, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1654170730);

        int dirty = (changed & 0xe) == 0
                ? (composerImpl.changed(titleRes) ? 4 : 2) | changed : changed;

        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (titleRes != null) {
            Modifier padded = androidx.compose.foundation.layout.a_2.y(LayoutSpacers.Instance, 0.0f, 0.0f, 0.0f, 4, 7);
            Modifier labelModifier = Semantics.semantics(padded, true, FlagLabel.CODE);
            CoroutineLauncher.Text(Preconditions.getString(titleRes, composerImpl), labelModifier, composerImpl, 0, 0);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ResourceLabelLambda(titleRes, changed, 20);
        }
    }

    /**
     * Draws a details card. The title falls back to a fixed resource when card.title is null.
     * Payment options are built from the card's items and selection, and three animated sections
     * follow for the warning, the actions and the notice. This function does no skip check, so
     * each recomposition rebuilds the payment state.
     */
    public static final void DrawDetailsCard(CardData card, Function1 onAction, Function1 onItemClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1248593812);
        LayoutSpacers layoutSpacers = LayoutSpacers.Instance;
        Modifier modifier2 = ((defaults & 8) != 0) ? layoutSpacers : modifier;
        float horizontalPadding = Dimensions.dimensionResource(2131166192, composerImpl);
        composerImpl.startMovableGroup(-483455358);
        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(AlignmentDefaults.Center, Alignments.Center, composerImpl);
        composerImpl.startMovableGroup(-1323940314);

        int compoundKey = composerImpl.getCompoundKeyHash();
        CompositionContext compositionContext = composerImpl.rememberCompositionContext();

        ComposeUiCompanion.Instance.getClass();
        LayoutNodeFactory layoutNodeFactory = LayoutNodeConstants.Constructor;

        ComposableLambda content = androidx.compose.ui.layout.a_2.i(modifier2);

        if (!(composerImpl.getApplier() instanceof ApplierHolder)) {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        UpdateFunctions.set(composerImpl, measurePolicy, LayoutNodeConstants.SetMeasurePolicy);
        UpdateFunctions.set(composerImpl, compositionContext, LayoutNodeConstants.SetDensity);
        LayoutNodeProperty setLayoutDirection = LayoutNodeConstants.SetLayoutDirection;
        if (composerImpl.getInserting() || !Equality.equalsNullSafe(composerImpl.nextSlot(), compoundKey)) {
            ComposerHelper.updateNode(compoundKey, composerImpl, compoundKey, setLayoutDirection);
        }
        ComposerHelper.invokeBlock(0, content, new ApplierLambda(composerImpl), composerImpl, 2058660585);
        DrawSettingsCardSpacer columnScope = DrawSettingsCardSpacer.Instance;
        composerImpl.startMovableGroup(2147371686);
        String title = card.title;
        String heading = title == null ? Preconditions.getString(2132018221, composerImpl) : title;
        composerImpl.endMovableGroup(false);

        ComposeHelpers.ThemedText(heading, androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.layout.a_2.y(layoutSpacers, 0.0f, 0.0f, 0.0f, 20, 7), horizontalPadding, 0.0f, 2), composerImpl, 0, 0);
        // Only a status that is a Loading instance marks the payment options as loading.
        boolean loading = card.status instanceof Loading;
        Money price = card.price;

        PaymentState paymentState = PaymentStateFactory.create(card.items, card.selection, false, price, onItemClick, loading);

        composerImpl.startMovableGroup(2147372554);
        // The four callbacks below all wrap onAction and use the same invalidation rule as in
        // DrawSettingsCard. Tags 7, 21, 22 and 23 keep them apart.
        int callbackChanged = changed & 0x70 ^ 0x30;
        boolean invalid = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
        Object slot = composerImpl.nextSlot();
        ComposeModifierHolder empty = ComposeDefaults.Empty;
        Function0 onPrimary = (Function0) (invalid || slot == empty ? ComposerHelper.rememberCallback(onAction, 7, composerImpl) : slot);
        composerImpl.endMovableGroup(false);
        composerImpl.startMovableGroup(2147372648);
        boolean invalid2 = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
        Object slot2 = composerImpl.nextSlot();
        if (invalid2 || slot2 == empty) {
            slot2 = new MappingLambda(onAction, 21);
            composerImpl.updateValue(slot2);
        }
        Function1 onFirstOption = (Function1) slot2;
        composerImpl.endMovableGroup(false);
        composerImpl.startMovableGroup(2147372742);
        boolean invalid3 = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
        Object slot3 = composerImpl.nextSlot();
        if (invalid3 || slot3 == empty) {
            slot3 = new MappingLambda(onAction, 22);
            composerImpl.updateValue(slot3);
        }
        Function1 onSecondOption = (Function1) slot3;
        composerImpl.endMovableGroup(false);
        composerImpl.startMovableGroup(2147372835);
        boolean invalid4 = callbackChanged > 32 && composerImpl.changedFunction(onAction) || (changed & 0x30) == 32;
        Object slot4 = composerImpl.nextSlot();
        if (invalid4 || slot4 == empty) {
            slot4 = new MappingLambda(onAction, 23);
            composerImpl.updateValue(slot4);
        }
        Function1 onThirdOption = (Function1) slot4;
        composerImpl.endMovableGroup(false);

        Modifier listModifier = androidx.compose.foundation.layout.a_2.y(layoutSpacers, 0.0f, 0.0f, 0.0f, 2, 7);
        boolean expanded = card.expanded;
        // Each animated section below is shown only while its condition holds: a non-null warning,
        // showActions, or a non-null notice.
        PaymentForms.PaymentOptions(paymentState, card.options, expanded, onPrimary, onFirstOption, onSecondOption, onThirdOption, listModifier, null, composerImpl, 12582920, 256);

        AnimatedVisibilityHelper.show(columnScope, card.warning != null, null, null, null, null, ComposableLambdas.rememberComposableLambda(composerImpl, 1684205538, new IndicatorLambda(card, horizontalPadding, 0)), composerImpl, 1572870, 30);
        ComposableLambda actions = ComposableLambdas.rememberComposableLambda(composerImpl, 1793227801, new ActionLambda(horizontalPadding, 0, card, onAction));
        AnimatedVisibilityHelper.show(columnScope, card.showActions, null, null, null, null, actions, composerImpl, 1572870, 30);

        AnimatedVisibilityHelper.show(columnScope, card.notice != null, null, null, null, null, ComposableLambdas.rememberComposableLambda(composerImpl, -212263078, new IndicatorLambda(card, horizontalPadding, 1)), composerImpl, 1572870, 30);

        RecomposeScopeImpl endRestartGroup = ComposerHelper.endRestartGroupFlags(composerImpl, false, true, false, false);
        if (endRestartGroup != null) {
            endRestartGroup.block = new RideCardLambda(card, onAction, onItemClick, modifier2, changed, defaults);
        }
    }

    /**
     * Draws a fixed header string and then the group's entries in a column. modifier2 is applied
     * to the column and also passed to renderItems, whose modifier field is the second parameter's
     * field (changed & 0x70) passed through unchanged. Default bit 2 replaces the modifier with
     * LayoutSpacers.Instance.
     */
    public static final void DrawFooterText(CardGroup group, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-777233186);

        LayoutSpacers layoutSpacers = LayoutSpacers.Instance;
        Modifier modifier2 = (defaults & 2) != 0 ? layoutSpacers : modifier;
        float horizontalPadding = Dimensions.dimensionResource(2131166192, composerImpl);
        composerImpl.startMovableGroup(-483455358);
        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(AlignmentDefaults.Center, Alignments.Center, composerImpl);
        composerImpl.startMovableGroup(-1323940314);

        int compoundKey = composerImpl.getCompoundKeyHash();
        CompositionContext compositionContext = composerImpl.rememberCompositionContext();

        ComposeUiCompanion.Instance.getClass();
        LayoutNodeFactory layoutNodeFactory = LayoutNodeConstants.Constructor;

        ComposableLambda content = androidx.compose.ui.layout.a_2.i(modifier2);
        if (!(composerImpl.getApplier() instanceof ApplierHolder)) {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }

        UpdateFunctions.set(composerImpl, measurePolicy, LayoutNodeConstants.SetMeasurePolicy);
        UpdateFunctions.set(composerImpl, compositionContext, LayoutNodeConstants.SetDensity);
        LayoutNodeProperty setLayoutDirection = LayoutNodeConstants.SetLayoutDirection;
        if (composerImpl.getInserting() || !Equality.equalsNullSafe(composerImpl.nextSlot(), compoundKey)) {
            ComposerHelper.updateNode(compoundKey, composerImpl, compoundKey, setLayoutDirection);
        }
        ComposerHelper.invokeBlock(0, content, new ApplierLambda(composerImpl), composerImpl, 2058660585);

        ComposeHelpers.ThemedText(Preconditions.getString(2132018301, composerImpl), androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.layout.a_2.y(layoutSpacers, 0.0f, 0.0f, 0.0f, 20, 7), horizontalPadding, 0.0f, 2), composerImpl, 0, 0);
        StringFormatter.renderItems(group.entries, modifier2, composerImpl, changed & 0x70 | 8, 0);
        RecomposeScopeImpl endRestartGroup = ComposerHelper.endRestartGroupFlags(composerImpl, false, true, false, false);
        if (endRestartGroup != null) {
            endRestartGroup.block = new FooterLambda(changed, defaults, 5, group, modifier2);
        }
    }

    /**
     * Maps an integer code to a scale type: 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5
     * CENTER_CROP and 6 CENTER_INSIDE. Every other value, including 4 and negative numbers, gives
     * CENTER.
     */
    public static ImageView.ScaleType toScaleType(int type) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 5) {
                            return type != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Returns a BaseApiException as it is, and wraps any other Throwable, including null, in a new
     * UnknownApiException.
     */
    public static final BaseApiException wrapThrowable(Throwable cause) {
        BaseApiException resolveException = cause instanceof BaseApiException ? (BaseApiException) cause : null;
        return resolveException == null ? new UnknownApiException(cause) : resolveException;
    }

    /**
     * The cast to the type variable T is not checked at run time, so the original throwable,
     * checked or not, leaves this method unchanged. The RuntimeException return type lets callers
     * write "throw sneakyThrow(x)", though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
