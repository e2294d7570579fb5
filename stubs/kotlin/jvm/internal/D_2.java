// Stand-in for the shrinker's merged facade class kotlin.jvm.internal.D_2: static functions of outside libraries (Compose,
// Material, Kotlin) and of the other version's composables, under their minified names, as the
// first commit's compiled-form code calls them; each hands on to the real function or the Compose stand-in.
// A Java file: Kotlin source can't declare a class in a kotlin.* package.
package kotlin.jvm.internal;

public final class D_2 {
    private D_2() {}

    // part: compose
    /** The Compose version's photo row (its number, label, click and picture file; composer, changed bits): drawn by nothing. */
    public static void D(int number, String label, kotlin.jvm.functions.Function0 onClick, java.io.File file, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The Compose version's waypoint marker of a route stop (its modifier and type; composer, changed bits): drawn by nothing. */
    public static void y(androidx.compose.ui.Modifier modifier, app.taxi.nav.WaypointType type, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The Compose version's translated content in a column (its scope and texts; composer, changed bits): drawn by nothing. */
    public static void I(Object scope, translations.Translations texts, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** filterNotNull(flow). */
    public static <T> kotlinx.coroutines.flow.Flow<T> j0(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return kotlinx.coroutines.flow.FlowKt.filterNotNull(flow);
    }

    /** MutableStateFlow(value). */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> p0(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }


    // part: sharing
    /** kotlinx.coroutines' Flow.first(): the flow's first value, waited for on the calling thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T k0(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        try {
            // runBlocking holds this thread until the flow's first value comes, where Flow.first
            // suspends instead, and an interrupt while waiting turns into a CancellationException
            // with the same message.
            return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.getMessage());
        }
    }


    /** Flow.distinctUntilChanged(): the values that differ from the one before. */
    public static <T> kotlinx.coroutines.flow.Flow<T> g0(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged((kotlinx.coroutines.flow.Flow<T>) flow);
    }

    /** The Compose version's chip of a group ride's rider (its label, press, selected and long-label flags): app.ride2's RiderChip. */
    public static void m(String name, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, boolean isSelected, boolean isLong) {
        app.ride2.GroupRidePartsKt.RiderChip(name, onClick, isSelected, isLong);
    }

    /** The chip with its long-label flag at its default (false). */
    public static void m(String name, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, boolean isSelected) {
        m(name, onClick, isSelected, false);
    }


    // part: ride
    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity): the value, checked to be a function of that arity. */
    public static Object W(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    /** The Compose version's composable of a flag (composer, changed bits): drawn by nothing. */
    public static void S(boolean flag, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The Compose version's composable without arguments (composer, changed bits): drawn by nothing. */
    public static void R(androidx.compose.runtime.Composer composer, int changed) {
    }

    /** Kotlin's Flow.stateIn(scope, started, initialValue). */
    public static kotlinx.coroutines.flow.StateFlow D0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }


    // part: rental
    /** A titled row (app.support2.TitledActionRow): the title over its subtitle; pressing it runs [onAction]. */
    public static void t(String title, String subtitle, kotlin.jvm.functions.Function0 onAction) {
        app.support2.ActionRowsKt.TitledActionRow(title, subtitle, onAction);
    }

    /** FlowKt.flow(block): the flow that a compiled-form body (collector, continuation) emits. */
    public static kotlinx.coroutines.flow.Flow Y(kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    /** FlowKt.merge(first, second): the values of both flows as they come. */
    public static kotlinx.coroutines.flow.Flow w0(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second) {
        return kotlinx.coroutines.flow.FlowKt.merge(first, second);
    }

    /** The add-on info screen's route (addonInfoRoute), a route builder the minifier merged in here. */
    public static app.navigation2.NavigateToDestination y0(tormevan.app.ui.screens.addoninfo.AddonInfoArgs args) {
        return app.navbuilder.RoutesKt.destination("addonInfoRoute/{argumentPlaceholder}", args, null);
    }


    // part: taxi


    // part: wallet
    /** FlowKt.first(flow): the flow's first value, as a suspend call in compiled form. */
    public static Object k0(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, continuation);
    }

    /** FlowKt.onEach(flow, action): [action] runs on each value before it is passed on. */
    public static <T> kotlinx.coroutines.flow.Flow<T> z0(kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> action, kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow<T>) flow, action);
    }


    // part: drawer
    /** A text composable of another screen: shows the text. */
    public static void z(String text, androidx.compose.runtime.Composer composer, int changed) {
        R6.w4_2.E(text, composer, changed);
    }

    /** A section title of another screen (the minifier merged it in here): shows the title. */
    public static void v(androidx.compose.foundation.layout.ColumnScope scope, String title, androidx.compose.runtime.Composer composer, int changed) {
        R6.a5_2.p(scope, title, composer, changed);
    }

    /** FlowKt.receiveAsFlow(channel): the channel's values as a flow, each to one collector. */
    public static <T> kotlinx.coroutines.flow.Flow<T> A0(kotlinx.coroutines.channels.ReceiveChannel<T> channel) {
        return kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);
    }

    /** The Compose version's drawer header (app.navigation.routes.DrawerHeader), as its compiled-form content re-runs it. */
    public static void G(Dg.HeaderState state, kotlin.jvm.functions.Function0 onBack, String heading, Integer badgeCount, String caption, boolean enabled,
                         boolean loading, boolean visible, Float iconSize, String description, kotlin.jvm.functions.Function0 onPrimary,
                         kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onTertiary, kotlin.jvm.functions.Function0 onClose,
                         kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function0 onEdit,
                         java.util.List items, Integer selectedIndex, String selectedTitle, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        app.navigation.routes.DrawerMenuContentKt.DrawerHeader(onBack, heading, badgeCount, caption, enabled, loading, visible, description, onPrimary,
            onSecondary, onTertiary, onClose, onRetry, onHelp, onEdit, items, selectedIndex, selectedTitle);
    }

    /** The Compose version's drawer title row (app.navigation.routes.DrawerTitleRow), as its compiled-form content re-runs it. */
    public static void h(String title, String subtitle, int iconRes, kotlin.jvm.functions.Function0 onClick, Float width, String testTag,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.navigation.routes.DrawerMenuContentKt.DrawerTitleRow(title, subtitle, onClick, testTag);
    }


    // part: rest
    /**
     * The Compose version's sign-up screen with its route action (app.navigation3.NavContent shows it; the first commit lacks it): its
     * caller tells nothing it shows, and Compose is a renderer here, so it draws nothing.
     */
    public static void A(P3.r_2 navController, P3.BackStackEntry entry, kotlin.jvm.functions.Function1 onAction, app.rider.ride.SignUpViewModel viewModel,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** Flow's emitAll(collector, flow) in its compiled form (continuation first). */
    public static Object i0(kotlin.coroutines.Continuation continuation, kotlinx.coroutines.flow.Flow flow,
                            kotlinx.coroutines.flow.FlowCollector collector) {
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, flow, continuation);
    }

    /**
     * The content of a Compose-version route that the first commit doesn't hold (only
     * app.navigation.ComposableRouteContent shows it). Compose is a renderer here, so it draws nothing.
     */
    public static void w() {
    }

    /** The Compose version's sign-up form (app.rider.ride.SignUpForm). */
    public static void C(Object scope, translations.Translations translations, app.ui.TextField name, kotlin.jvm.functions.Function1 onNameChange,
                         app.ui.TextField email, kotlin.jvm.functions.Function1 onEmailChange, kotlin.jvm.functions.Function0 onChooseCountry, int flagRes,
                         String dialCode, app.ui.TextField phone, kotlin.jvm.functions.Function1 onPhoneChange, int documentCount,
                         kotlin.jvm.functions.Function0 onAddDocuments, kotlin.jvm.functions.Function0 onRemoveDocuments, java.io.File documentFile,
                         boolean termsAccepted, kotlin.jvm.functions.Function1 onTermsChange, kotlin.jvm.functions.Function1 onOpenLink,
                         boolean marketingEmails, kotlin.jvm.functions.Function1 onMarketingChange, boolean isLoading,
                         kotlin.jvm.functions.Function0 onContinue, boolean isComplete, kotlin.jvm.functions.Function0 onLogin,
                         tormevan.app.data.app.RiderSettings settings, settings.LocaleRepository.AppLocale locale) {
        app.rider.ride.SignUpFormKt.SignUpForm(scope, translations, name, onNameChange, email, onEmailChange, onChooseCountry, flagRes, dialCode,
            phone, onPhoneChange, documentCount, onAddDocuments, onRemoveDocuments, documentFile, termsAccepted, onTermsChange, onOpenLink,
            marketingEmails, onMarketingChange, isLoading, onContinue, isComplete, onLogin, settings, locale);
    }

    /** The sign-up's two text rows with a link, as its compiled-form content re-runs them (app.rider.ride.SignUpLinkText). */
    public static void u(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String text, String linkText,
                         kotlin.jvm.functions.Function1 onLinkClick, boolean enabled) {
        app.rider.ride.SignUpFormKt.SignUpLinkText(modifier, text, linkText, onLinkClick, enabled);
    }

    public static void x(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String text, String linkText,
                         kotlin.jvm.functions.Function1 onLinkClick, boolean enabled) {
        app.rider.ride.SignUpFormKt.SignUpLinkText(modifier, text, linkText, onLinkClick, enabled);
    }


    // part: unnamed-hubs
    /** A labelled count of another screen (the minifier merged it in here): shows the title, the count and the caption. */
    public static void n(String title, Integer count, String caption, androidx.compose.runtime.Composer composer, int changed) {
        R6.w4_2.E(title, composer, changed);
        if (count != null) R6.w4_2.E(String.valueOf(count), composer, changed);
        R6.w4_2.E(caption, composer, changed);
    }

    /** A details row of another screen: the details' title and the label as a button that calls onClick. */
    public static void H(details.DetailsModel details, kotlin.jvm.functions.Function0 onClick, String label, androidx.compose.runtime.Composer composer, int changed) {
        components.ComposeHelpers.INSTANCE.detailsRow(details, onClick, label, composer);
    }

    /** The settings screen's row of the app's region (the minifier merged it in here): the region's text as a button that calls onClick. */
    public static void H(app.navigation.routes.SettingsViewModel settings, kotlin.jvm.functions.Function0 onClick, String label, androidx.compose.runtime.Composer composer, int changed) {
        if (label != null) components.ComposeHelpers.INSTANCE.settingsRow(onClick, label, composer);
    }

    /** A text input dialog of another screen (value, onValueChange, onConfirm, onDismiss): components.Dialogs.inputDialog. */
    public static void c(localization.Strings strings, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onConfirm,
                         kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        components.Dialogs.INSTANCE.inputDialog(strings, value, onValueChange, onConfirm, onDismiss);
    }

    /** The code input screen as its restart lambda re-runs it (tormevan.app.ui.screens.codeinput.CodeInputScreen). */
    public static void d(app.cache.CodeInputViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        tormevan.app.ui.screens.codeinput.CodeInputScreenKt.CodeInputScreen(viewModel);
    }

    /** The Compose version's account screen as its restart lambda re-runs it: its caller tells nothing it shows, so it draws nothing. */
    public static void E(account.AccountViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** The Compose version's receipt screen as its restart lambda re-runs it: its caller tells nothing it shows, so it draws nothing. */
    public static void o(app.map2.RideHistoryDetailsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** The Compose version's verification screen as its restart lambda re-runs it: its caller tells nothing it shows, so it draws nothing. */
    public static void w(verification.VerificationViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
