// Stand-in for AndroidX lifecycle-viewmodel-ktx under its minified name: Z1 is a view model's viewModelScope.
package Yd;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class E_2 {
    private E_2() {
    }

    public static CoroutineScope Z1(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    /** FlowKt.filterNotNull(flow): the values that are not null. */
    public static <T> kotlinx.coroutines.flow.Flow<T> H2(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return kotlinx.coroutines.flow.FlowKt.filterNotNull((kotlinx.coroutines.flow.Flow<T>) flow);
    }

    /**
     * The Compose version's rate-the-app dialog screen (its view model by default: changed bits,
     * defaults). Compose is a renderer here, so it draws nothing.
     */
    public static void d0(Object viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** The identity-check-required screen's route (a route builder the minifier merged in here). */
    public static app.navigation2.NavigateToDestination p2(tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs args) {
        return app.navigation.typecast.IdVerificationDestinationKt.idVerificationDestination(args);
    }

    /** The start-ride screen's route. */
    public static app.navigation2.NavigateToDestination w2(tormevan.app.ui.screens.startride.StartRideArgs args) {
        return app.navigation.routes.PaymentRoutesKt.paymentRoute("startRideRoute/{argumentPlaceholder}", tormevan.app.ui.screens.startride.StartRideArgs.class, args);
    }
    // part: sharing
    /** The navigation to the identity verification required dialog (idVerificationRequiredRoute) under [options]. */
    public static app.navigation2.NavigateToDestination o2(tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs args, androidx.navigation.NavOptions options) {
        return app.navbuilder.RoutesKt.idVerificationRequiredRoute(args, options);
    }

    /** Compose navigation's slide into the container towards a direction by its index (withMode). */
    public static androidx.compose.animation.EnterTransition R2(androidx.compose.animation.AnimatedContentTransitionScope<?> scope, int direction) {
        return app.navigation.typecast.TransitionsKt.withMode(scope, direction);
    }

    /** Compose navigation's slide out of the container towards a direction by its index (withModeAlt). */
    public static androidx.compose.animation.ExitTransition S2(androidx.compose.animation.AnimatedContentTransitionScope<?> scope, int direction) {
        return app.navigation.typecast.TransitionsKt.withModeAlt(scope, direction);
    }

    /**
     * The Compose version's camera-photo step (its content, result, dismiss and flags; composer,
     * changed bits, defaults). Compose is a renderer here, so it draws nothing.
     */
    public static void m(boolean flag, kotlin.jvm.functions.Function6<?, ?, ?, ?, ?, ?, ?> content, kotlin.jvm.functions.Function0<?> onBack,
            kotlin.jvm.functions.Function1<?, ?> onResult, kotlin.jvm.functions.Function0<?> onError, boolean settings,
            kotlin.jvm.functions.Function0<?> navigate, Boolean enabled, kotlin.jvm.functions.Function0<?> action,
            kotlin.jvm.functions.Function0<?> onDismiss, boolean hasPeeked, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** The navigation intent to a place (Google Maps' navigation to [coordinates]). */
    public static android.content.Intent b3(tormevan.app.data.map.Coordinates coordinates) {
        return new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("google.navigation:q=" + coordinates.getLatitude() + "," + coordinates.getLongitude()));
    }

    /** The place of a location as a LatLng (maps-ktx' Location.toLatLng). */
    public static com.google.android.gms.maps.model.LatLng X2(android.location.Location location) {
        return new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * The Compose version's home map screen (its host, settings, map state, the vehicles, zones,
     * stations and sheets with their callbacks; composer, five words of changed bits). Compose is a
     * renderer here, so it draws nothing.
     */
    public static void q0(host.ScreenHost host, kotlin.jvm.functions.Function0 onMenuClick, tormevan.app.data.app.RiderSettings settings, int selectedTab,
            kotlin.jvm.functions.Function1 onTabSelected, kotlin.jvm.functions.Function0 onLocateClick, X6.g_2 cameraState, mapui.MapUiState mapState,
            kotlin.jvm.functions.Function1 onMarkerClick, kotlin.jvm.functions.Function0 onMapLoaded, java.util.List zones, java.util.List vehicles,
            java.util.List stations, boolean isLoading, boolean isLocationGranted, java.util.List parkingSpots, int vehicleCount, java.util.List promotions,
            java.util.List notifications, java.util.List activeRides, kotlin.jvm.functions.Function2 onVendorToggle, kotlin.jvm.functions.Function0 onScanClick,
            kotlin.jvm.functions.Function1 onVehicleClick, kotlin.jvm.functions.Function1 onStationClick, java.util.List vendors,
            kotlin.jvm.functions.Function1 onFilterClick, kotlin.jvm.functions.Function1 onPromotionClick, boolean showFilters, boolean showSharing,
            kotlin.jvm.functions.Function1 onShareClick, tormevan.rider.data.vehicle.Vehicle selectedVehicle, Integer pendingMinutes,
            kotlin.jvm.functions.Function0 onReserveClick, kotlin.Pair route, kotlin.jvm.functions.Function0 onDismissVehicle, java.util.List passengers,
            java.util.Set enabledVendors, boolean isDialogVisible, boolean isSheetVisible, kotlin.jvm.functions.Function1 onSheetStateChange,
            kotlin.jvm.functions.Function0 onSupportClick, app.ride2.VehicleMapViewModel viewModel, String sharingCode, kotlin.jvm.functions.Function0 onSharingDismiss,
            String message, String title, String subtitle, java.util.List banners, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int changed2, int changed3, int changed4) {
    }

    // part: compose
    /** The Compose version's row of a pair's values with its callback (composer, changed bits): drawn by nothing. */
    public static void X0(kotlin.Pair<?, ?> pair, kotlin.jvm.functions.Function1<?, ?> onClick, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The Compose version's corporate account row with its callback (composer, changed bits): drawn by nothing. */
    public static void V0(tormevan.rider.data.payment.RenlaLor account, kotlin.jvm.functions.Function0<?> onClick, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The Compose version's toggle (checked, change callback, width, look, shown; composer, changed bits, defaults): a control that flips it. */
    public static void J(boolean checked, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onChange, I1.e_2 width, app.toggle.ToggleStyle style, boolean visible,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.SwitchKt.Switch(checked, onChange, androidx.compose.ui.Modifier.Companion, true);
    }

    /** The Compose version's rental option sheet (its texts, state, close and action callbacks, change and select handlers, value; composer, changed bits): drawn by nothing. */
    public static void g0(translations.Translations texts, app.rental.A0_2 state, Object onClose, Object onAction,
            Object onChange, int value, Object onSelect, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** A ride's number as the label it shows. */
    public static String L2(int number) {
        return String.valueOf(number);
    }

    /** Modifier.clickable(onClickLabel, enabled, onClick) with the compiled default mask (bit 2: enabled left at true). */
    public static androidx.compose.ui.Modifier D1(androidx.compose.ui.Modifier modifier, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return androidx.compose.foundation.a_2.l(modifier, (defaults & 2) != 0 || enabled, label, onClick, 0);
    }



    /** The Compose version's FAQ list (its questions and answers; composer, changed bits): drawn by nothing. */
    public static void a1(java.util.List<?> items, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The Compose version's screens that restart blocks call again (composer, changed bits, defaults last): drawn by nothing. */
    public static void O(translations.Translations texts, kotlin.jvm.functions.Function1 onChange, int value, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void a0(Qg.a_2 state, kotlin.jvm.functions.Function0 onClose, androidx.lifecycle.LifecycleOwner owner, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    // part: ride
    /** A screen over a navigation controller (modifier, controller; composer, changed bits, defaults): its destinations are the Compose version's and are drawn by nothing. */
    public static void h(androidx.compose.ui.Modifier modifier, P3.I_2 navController, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }


    // part: rental
    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) with the compiled default mask (bit 4: enabled left at true). */
    public static androidx.compose.ui.Modifier C1(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String label, kotlin.jvm.functions.Function0 onClick, int defaults) {
        // In this stub the interactionSource and indication arguments are ignored, unlike
        // Compose's clickable, which reports presses to the interaction source and draws the
        // indication.
        return androidx.compose.foundation.a_2.l(modifier, (defaults & 4) != 0 || enabled, label, onClick, 0);
    }

    /** A payment provider's page (app.support2.PaymentPage) with its page handler (composer, changed bits, defaults). */
    public static void i(String url, kotlin.jvm.functions.Function2 onPageEvent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.support2.PaymentPageKt.PaymentPage(url, onPageEvent);
    }

    /** The payment method screen's route (app.navigation.routes.toRoute). */
    public static app.navigation2.NavigateToDestination s2(tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs args) {
        return app.navigation.routes.PaymentRoutesKt.toRoute(args);
    }

    /** The report-an-issue screen's route (melnoTixRoute) under [options]. */
    public static app.navigation2.NavigateToDestination v2(tormevan.app.ui.screens.melnotix.MelnoTixArgs args, androidx.navigation.NavOptions options) {
        return app.navbuilder.RoutesKt.destination("melnoTixRoute/{argumentPlaceholder}", args, options);
    }


    // part: taxi
    /** ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED. */
    public static boolean z1(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** navController.navigate(webViewRoute with [args], options): the entry goes on the back stack, its argument in its saved state. */
    public static void z2(P3.r_2 navController, tormevan.app.ui.screens.webview.WebViewArgs args, androidx.navigation.NavOptions options) {
        navigateWithArgs(navController, "webViewRoute/{argumentPlaceholder}", args);
    }

    /** Puts an entry of [route] with its encoded argument on the back stack. */
    public static void navigateWithArgs(P3.r_2 navController, String route, Object args) {
        P3.BackStackEntry entry = new P3.BackStackEntry(new P3.EntryDestination(route));
        entry.state.d(app.navbuilder.RoutesKt.encodedRoute("{argumentPlaceholder}", args), "argumentPlaceholder");
        navController.push(entry);
    }

    /** Modifier.navigationBarsPadding(): no system bars are drawn here, so the modifier as it is. */
    public static androidx.compose.ui.Modifier H1(androidx.compose.ui.Modifier modifier) {
        // This stub adds no padding, unlike Compose's navigationBarsPadding, which pads the
        // content by the navigation bars' insets.
        return modifier;
    }


    // part: wallet
    /**
     * The Compose version's payment method screen content (its texts, back action, state, the method and add-option
     * callbacks, a state it passes on, title, flags; composer, changed bits): shows the title and, once loaded, the
     * rider's methods.
     */
    public static void Y(translations.Translations strings, kotlin.jvm.functions.Function0 onBack, payment.ui.PaymentMethodUiState state,
                         kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onAdd, java.util.List items,
                         kotlin.jvm.functions.Function1 onEdit, ag.n_2 sheetState, kotlin.jvm.functions.Function1 onDelete,
                         kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onRetry,
                         kotlin.jvm.functions.Function0 onClose, String title, boolean enabled, boolean loading,
                         kotlin.jvm.functions.Function1 onAction, boolean visible, androidx.compose.runtime.Composer composer,
                         int changed, int changed1, int changed2) {
        app.flow7.E4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 90146);
        if (state instanceof payment.ui.PaymentMethodUiState.Content) {
            for (tormevan.rider.data.payment.SavedPaymentMethod method : ((payment.ui.PaymentMethodUiState.Content) state).getMethods().getMethods()) {
                app.flow7.E4_2.b(method.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 90146);
            }
        }
    }

    /** kotlinx.serialization's serializer of an enum with marked names and annotations (createMarkedEnumSerializer). */
    public static <T extends Enum<T>> kotlinx.serialization.KSerializer<T> J1(String serialName, T[] values, String[] names, java.lang.annotation.Annotation[][] annotations) {
        return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }


    // part: drawer
    /** The promo code's field (the plan's code entry): placeholder, code, typing through onTextChange, clearing through onClear (Kotlin function types, taken as objects: the caller holds them in their Java form). */
    public static void j1(String placeholder, String code, Object onTextChange, Object onClear, androidx.compose.runtime.Composer composer, int changed) {
        widgets.PlanWidgetsKt.PromoCodeField(placeholder, code, (kotlin.jvm.functions.Function1) onTextChange, (kotlin.jvm.functions.Function0) onClear);
    }

    /** The promo code's submit button: label, pressed through onConfirm while enabled (the code is what the field shows). */
    public static void x0(String label, String code, Object onConfirm, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        widgets.PlanWidgetsKt.PromoSubmitButton(label, (kotlin.jvm.functions.Function0) onConfirm, enabled);
    }

    /** The coroutines' SupervisorJob() (a scope's job whose children fail alone), as the subscriptions screen's data store scope takes it. */
    public static kotlinx.coroutines.CompletableJob D0() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** A merged composable of the Compose version (a titled text form with its content): shows its texts and runs its content. */
    public static void SubscriptionsScreenLambdaCall(translations.Translations texts, kotlin.jvm.functions.Function3 onState, kotlin.jvm.functions.Function1 onResult,
                                                     String text, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onClose, boolean isFirst,
                                                     boolean isLast, kotlin.jvm.functions.Function0 onLeading, of.a_2 value, boolean enabled, String label,
                                                     kotlin.jvm.functions.Function0 onAction, String selected, String extra, kotlin.jvm.functions.Function0 onModifier,
                                                     androidx.compose.runtime.Composer composer, int changed, int defaults) {
        R6.w4_2.E(text, composer, changed);
        content.invoke(composer, 0);
        R6.w4_2.E(label, composer, changed);
    }

    /** A text composable of another screen: shows the text. */
    public static void i1(String text, androidx.compose.runtime.Composer composer, int changed) {
        R6.w4_2.E(text, composer, changed);
    }

    /** A text composable of another screen: shows the text. */
    public static void Z0(String text, androidx.compose.runtime.Composer composer, int changed) {
        R6.w4_2.E(text, composer, changed);
    }

    /** A list of another screen with its texts: each item pressed is handed to onSelect; back through onBack. */
    public static void E0(app.settings.StringResources strings, java.util.List<?> items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack,
                          androidx.compose.runtime.Composer composer, int changed) {
        R6.l4_2.l(items, onSelect, onBack, strings.getString("back"), composer, changed);
    }

    /** A section title of another screen: shows the title. */
    public static void o1(androidx.compose.foundation.layout.ColumnScope scope, String title, androidx.compose.runtime.Composer composer, int changed) {
        R6.a5_2.p(scope, title, composer, changed);
    }

    /** A modifier that pads its content clear of the system bars (the loyalty screen's surface); this renderer has no bars, so it is [modifier] itself. */
    public static androidx.compose.ui.Modifier L1(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }

    /** The support screen's route (a route builder the minifier merged in here). */
    public static app.navigation2.NavigateToDestination y2(common.ContactSupportArgs args) {
        return app.navigation.routes.PaymentRoutesKt.paymentRoute("supportRoute/{argumentPlaceholder}", common.ContactSupportArgs.class, args);
    }

    /** The subscriptions screen's route. */
    public static app.navigation2.NavigateToDestination x2(tormevan.app.ui.screens.subscriptions.SubscriptionArgs args) {
        return app.navigation.routes.PaymentRoutesKt.paymentRoute("subscriptionsRoute/{argumentPlaceholder}", tormevan.app.ui.screens.subscriptions.SubscriptionArgs.class, args);
    }


    // part: rest
    /**
     * The Compose version's location permission rationale dialog screen (its view model by default:
     * changed bits, defaults). Compose is a renderer here, so it draws nothing.
     */
    public static void L(Object viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

}
