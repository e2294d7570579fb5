/*
 * Drives a dialog through Compose. mandatoryUpdateRoute serializes update-dialog arguments into a
 * navigation route, and routeStartsWith tests a destination's route against a prefix. DialogScreen
 * resolves a DialogViewModel, taking one from the current ViewModelStoreOwner when none is passed.
 * It remembers the view model's dialogArgs, collects the localized strings and hands both to
 * DialogContent. DialogContent derives the button, title, message and secondary texts, picks the
 * icon and its sizes, wraps onResult in three callbacks and renders DialogLayout. Each composable
 * registers a block that calls it again with the same arguments on recomposition.
 */
package app.support2;

import java.net.URLEncoder;

import tormevan.core.data.DialogIcon.EmojiDialogIcon;
import tormevan.core.data.DialogIcon.ResDialogIcon;
import tormevan.core.data.DialogIcon.UrlDialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import tormevan.core.data.DialogIcon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.resources.PaymentRepository;
import app.settings.StringResources;
import app.ride.state.DispatchLambda;
import app.navigation2.NavigateToDestination;
import app.support.screen.CallbackFactory;
import app.validation.ViewModelOwners;
import matcher.StringUtils;
import dialogs.DialogViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.ComposeProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.viewmodel.CreationExtras;
import helpers.Exceptions;
import flows.FlowUtils;
import common.AnimatedVisibilityHelper;
import dimensions.DimensionConverter;
import I1.e_2;
import androidx.lifecycle.ViewModelProvider;
import serialization.JsonBuilder;
import json.JsonAdapterFactory;
import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;
import lambdas.ContentRestartLambda;
import unnamed.ScreenRestartLambda;

public abstract class DialogScreensKt {
    public static final NavigateToDestination mandatoryUpdateRoute(MandatoryUpdateDialogArgs args) {
        try {
            JsonBuilder jsonBuilder = new JsonBuilder(2);
            // Percent signs are escaped before plus signs, so the %25 from the first pass is left
            // alone by the second; the text is then URL-encoded as UTF-8. Example: a+b% becomes
            // a+b%25, then a%2Bb%25, then a%252Bb%2525.
            String route = StringUtils.replace("mandatoryUpdateRoute/{argumentPlaceholder}", "{argumentPlaceholder}", URLEncoder.encode(StringUtils.replace(StringUtils.replace(new JsonAdapterFactory(jsonBuilder).adapter(MandatoryUpdateDialogArgs.class).toJson(args), "%", "%25"), "+", "%2B"), "utf-8"));
            NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
            navOptionsBuilder.setLaunchSingleTop(true);
            navOptionsBuilder.setRestoreState(false);
            navOptionsBuilder.setPopUpTo(-1, false, false);
            NavOptions navOptions = navOptionsBuilder.build();
            return new NavigateToDestination(route, navOptions, null);
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception; any failure is rethrown unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public static final boolean routeStartsWith(NavDestination routeName, String prefix) {
        String route = routeName.getRoute();
        // A destination without a route never matches, so it yields false.
        return route != null && route.startsWith(prefix);
    }

    /**
     * i carries change flags from the caller, three bits per parameter starting at bit 1, and i2
     * marks defaulted parameters: 1 for closeLabel, 2 for viewModel.
     */
    public static final void DialogScreen(final String closeLabel, DialogViewModel viewModel, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(880440028);
        int i3;
        // A defaulted closeLabel is recorded as 6. When the caller left its state unknown, the
        // composer compares the label itself and records 4 for changed or 2 for unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.changed(closeLabel) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int defaultViewModel = i2 & 2;
        int i4 = defaultViewModel != 0 ? i3 | 16 : i3;
        DialogViewModel currentViewModel;
        // The body is skipped only under three conditions: viewModel is defaulted, the flags
        // masked with 91 equal 18 (closeLabel recorded as unchanged, bit 16 set, bit 0 clear), and
        // the composer allows skipping.
        if (defaultViewModel == 2 && (i4 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (defaultViewModel != 0) {
                    // Masking with -113 clears bits 4 to 6, the viewModel's slot, because its
                    // value now comes from defaults.
                    i4 &= -113;
                }
                currentViewModel = viewModel;
            } else if (defaultViewModel != 0) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory factory = AnimatedVisibilityHelper.viewModelFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // An owner that supplies default creation extras passes them on; any other owner
                // gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = AnimatedVisibilityHelper.createViewModel(DialogViewModel.class, owner, null, factory, extras, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                currentViewModel = (DialogViewModel) created;
                i4 &= -113;
            } else {
                currentViewModel = viewModel;
            }
            composerImpl.endDefaults();
            DialogArgs dialogArgs = currentViewModel.dialogArgs;
            composerImpl.startReplaceableGroup(1472022112);
            // dialogArgs is re-read only when it changed or the slot is empty, so later
            // recompositions reuse the stored instance.
            boolean changed = composerImpl.changed(dialogArgs);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = currentViewModel.dialogArgs;
                composerImpl.updateRememberedValue(remembered);
            }
            DialogArgs dialogArgs2 = (DialogArgs) remembered;
            composerImpl.end(false);
            // DispatchLambda with code 22 over the view model becomes onResult. Shifting by 9 and
            // masking with 7168 moves closeLabel's bits 1-3 to bits 10-12, its slot as
            // DialogContent's fourth parameter. Passing 8 tells DialogContent to apply its own
            // label default.
            DialogContent(dialogArgs2, (StringResources) FlowUtils.collectState(((PaymentRepository) currentViewModel.localizationRepository).observeStrings(), composerImpl).getValue(), new DispatchLambda(22, currentViewModel), closeLabel, composerImpl, ((i4 << 9) & 7168) | 64, (i2 & 1) != 0 ? 8 : 0);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(i, i2, 23, closeLabel, currentViewModel);
        }
    }

    /**
     * Each text is remembered in its own group and recomputed only when dialogArgs or strings
     * change, or when its slot is empty.
     */
    public static final void DialogContent(DialogArgs dialogArgs, StringResources strings, Function1 onResult, String closeLabel, Composer composer, final int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1257259871);
        // The label falls back to "close". The restart block below captures this substituted value
        // together with the same i2, so every restart shows the same label.
        if ((i2 & 8) != 0) {
            closeLabel = "close";
        }
        composerImpl.startReplaceableGroup(-437335000);
        // argsFlags decides whether dialogArgs is compared. Slot 0 gives 6 and slot 8 gives 14, so
        // both compare. Slot 2 gives 4 and slot 6 gives 0, so neither compares. Slot 4 counts as
        // changed through (i & 6) == 4. DialogScreen leaves this slot 0, so its calls always
        // compare dialogArgs.
        int argsFlags = (i & 14) ^ 6;
        boolean changed = (argsFlags > 4 && composerImpl.changed(dialogArgs) || (i & 6) == 4) | composerImpl.changed(strings);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // title is read outside the remembered blocks because the button fallback and the default
        // icon depend on it too.
        String title = dialogArgs.getTitle();
        if (changed || remembered == empty) {
            String buttonText = dialogArgs.getButtonText();
            // Button text is tried in order: explicit text, translated button key, translated
            // fallback. Example: with no text or key and a title set, closeLabel is translated;
            // without a title, "alert.ok" is. A key whose translation is null also falls through
            // to the fallback.
            if (buttonText == null) {
                String buttonKey = dialogArgs.getButtonKey();
                buttonText = buttonKey != null ? strings.translate(buttonKey) : null;
                if (buttonText == null) {
                    buttonText = strings.translate(title != null ? closeLabel : "alert.ok");
                }
            }
            remembered = buttonText;
            composerImpl.updateRememberedValue(remembered);
        }
        String confirmText = (String) remembered;
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-437334635);
        boolean changed2 = (argsFlags > 4 && composerImpl.changed(dialogArgs) || (i & 6) == 4) | composerImpl.changed(strings);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed2 || remembered2 == empty) {
            // An explicit title wins, then the translated title key; with neither, the title is
            // null. The message below follows the same rule.
            if (title != null) {
                remembered2 = title;
            } else {
                String titleKey = dialogArgs.getTitleKey();
                remembered2 = titleKey != null ? strings.translate(titleKey) : null;
            }
            composerImpl.updateRememberedValue(remembered2);
        }
        String titleText = (String) remembered2;
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-437334496);
        boolean changed3 = (argsFlags > 4 && composerImpl.changed(dialogArgs) || (i & 6) == 4) | composerImpl.changed(strings);
        Object remembered3 = composerImpl.rememberedValue();
        if (changed3 || remembered3 == empty) {
            String message = dialogArgs.getMessage();
            if (message != null) {
                remembered3 = message;
            } else {
                String messageKey = dialogArgs.getMessageKey();
                remembered3 = messageKey != null ? strings.translate(messageKey) : null;
            }
            composerImpl.updateRememberedValue(remembered3);
        }
        String messageText = (String) remembered3;
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-437334346);
        boolean changed4 = (argsFlags > 4 && composerImpl.changed(dialogArgs) || (i & 6) == 4) | composerImpl.changed(strings);
        Object remembered4 = composerImpl.rememberedValue();
        if (changed4 || remembered4 == empty) {
            String secondaryButtonKey = dialogArgs.getSecondaryButtonKey();
            remembered4 = secondaryButtonKey != null ? strings.translate(secondaryButtonKey) : null;
            composerImpl.updateRememberedValue(remembered4);
        }
        String secondaryText = (String) remembered4;
        // Three states start as null and hold the emoji font size, the icon width and the icon
        // height. They carry no key, so they persist across changes to dialogArgs.
        Object sizeState = Exceptions.nextRemembered(composerImpl, false, -437334205);
        ComposeProvider composeProvider = ComposeProvider.defaultValue;
        if (sizeState == empty) {
            sizeState = ComposableLambdas.createState(null, composeProvider);
            composerImpl.updateRememberedValue(sizeState);
        }
        MutableState mutableState = (MutableState) sizeState;
        Object widthState = Exceptions.nextRemembered(composerImpl, false, -437334144);
        if (widthState == empty) {
            widthState = ComposableLambdas.createState(null, composeProvider);
            composerImpl.updateRememberedValue(widthState);
        }
        MutableState mutableState2 = (MutableState) widthState;
        Object heightState = Exceptions.nextRemembered(composerImpl, false, -437334082);
        if (heightState == empty) {
            heightState = ComposableLambdas.createState(null, composeProvider);
            composerImpl.updateRememberedValue(heightState);
        }
        MutableState mutableState3 = (MutableState) heightState;
        composerImpl.end(false);
        // A URL or resource icon writes width and height, while an emoji icon writes only its font
        // size. States not written here keep what they already hold. Without an icon, showIcon
        // picks ⚠️ when a title exists and ❗ otherwise.
        DialogIcon dialogIcon = dialogArgs.getIcon();
        Object obj;
        if (dialogIcon instanceof UrlDialogIcon) {
            UrlDialogIcon urlDialogIcon = (UrlDialogIcon) dialogIcon;
            mutableState2.setValue(urlDialogIcon.getWidth());
            mutableState3.setValue(urlDialogIcon.getHeight());
            obj = urlDialogIcon.getUrl();
        } else if (dialogIcon instanceof EmojiDialogIcon) {
            EmojiDialogIcon emojiDialogIcon = (EmojiDialogIcon) dialogIcon;
            mutableState.setValue(emojiDialogIcon.getFontSize());
            obj = emojiDialogIcon.getText();
        } else if (dialogIcon instanceof ResDialogIcon) {
            ResDialogIcon resDialogIcon = (ResDialogIcon) dialogIcon;
            mutableState2.setValue(resDialogIcon.getWidth());
            mutableState3.setValue(resDialogIcon.getHeight());
            obj = resDialogIcon.getResId();
        } else {
            // Without an explicit icon, a default emoji is shown only when requested
            obj = dialogArgs.getShowIcon() ? title != null ? "⚠️" : "❗" : null;
        }
        final Integer num = (Integer) mutableState.getValue();
        // Only the font size goes through DimensionConverter.toUnit; width and height are passed
        // as raw integers.
        final e_2 iconSize = num != null ? new e_2(DimensionConverter.toUnit(num.intValue())) : null;
        final Integer num2 = (Integer) mutableState2.getValue();
        final Integer num3 = (Integer) mutableState3.getValue();
        composerImpl.startReplaceableGroup(-437333998);
        // onResult's slot in bits 7-9 is read the same way: 0 and 512 force a comparison, and 256
        // counts as changed. DialogScreen leaves the slot 0.
        int callbackFlags = (i & 896) ^ 384;
        boolean z7 = callbackFlags > 256 && composerImpl.changed(onResult) || (i & 384) == 256;
        Object remembered5 = composerImpl.rememberedValue();
        // Codes 19, 20 and 21 build three callbacks over onResult. The second sits beside the
        // secondary text and the third beside the confirm text.
        final Function0 function0 = (Function0) (z7 || remembered5 == empty ? CallbackFactory.rememberCallback(onResult, 19, composerImpl) : remembered5);
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-437332591);
        boolean z8 = callbackFlags > 256 && composerImpl.changed(onResult) || (i & 384) == 256;
        Object remembered6 = composerImpl.rememberedValue();
        final Function0 function02 = (Function0) (z8 || remembered6 == empty ? CallbackFactory.rememberCallback(onResult, 20, composerImpl) : remembered6);
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-437332895);
        boolean z9 = callbackFlags > 256 && composerImpl.changed(onResult) || (i & 384) == 256;
        Object remembered7 = composerImpl.rememberedValue();
        final Function0 function03 = (Function0) (z9 || remembered7 == empty ? CallbackFactory.rememberCallback(onResult, 21, composerImpl) : remembered7);
        composerImpl.end(false);
        boolean dismissible = dialogArgs.getDismissible();
        DialogLayout.render(function0, obj, iconSize, titleText, 0L, messageText, 0L, null, secondaryText, function02, confirmText, function03, 0L, false, false, num2, num3, dismissible, dismissible, null, null, 0L, composerImpl, 64, 0, 0, 3698896);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(dialogArgs, strings, onResult, closeLabel, i, i2, 17);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable pass through undeclared. The return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
