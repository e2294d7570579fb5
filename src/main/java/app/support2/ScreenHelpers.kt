/*
 * Hosts composable dialogs and rows used by other screens, plus two coroutine helpers. The cancel
 * alerts and the reserve alert share one shape. Each picks a view model (Hilt's when bit 0 of
 * defaults is set, otherwise the one passed in, which must then be non-null) and collects its
 * loading and failure flows. It then lays out a title, a description or the failure, and two
 * buttons whose clicks are callback objects built from an index and the model.
 * LocationPermissionScreen derives LocationAlertContent's flags from the stored request flag and a
 * live permission check.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import belmetra.BelmeTraViewModel
import app.reservation.ReservationViewModel
import app.reservation.ScreenActionAdapter
import belmetra.PermissionActionLambda
import belmetra.PermissionFlagReference
import belmetra.navigateToRouteCoroutine
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cancelsubscription.ActionFunction
import app.cancelsubscription.CancelSubscriptionViewModel
import app.settings.StringResources
import app.taxi.nav.MapViewModel
import app.taxi.repository.RideStatus
import localization.LocalizedStrings
import tormevan.app.data.taxi.Driver

/** Composables that compiled-form screens call by name. */
object ScreenHelpers {

    /**
     * The alert that asks whether to cancel the rider's plan: confirming runs the cancel request
     * ([ActionFunction] 1), dismissing closes the alert ([ActionFunction] 0). While the request runs
     * the confirm button does nothing; a request that failed shows why in place of the description.
     * Bit 0 of [defaults] takes the view model of the content's owner instead of [viewModel].
     */
    @JvmStatic
    @Composable
    fun SubscriptionCancelAlert(viewModel: CancelSubscriptionViewModel?, composer: Composer?, changed: Int, defaults: Int) {
        // Worked cases: defaults = 1 resolves a Hilt view model and ignores viewModel. defaults =
        // 0 with a null viewModel throws IllegalStateException from checkNotNull. Infix and binds
        // tighter than !=, so this reads (defaults and 1) != 0.
        val model = if (defaults and 1 != 0) hiltViewModel<CancelSubscriptionViewModel>() else checkNotNull(viewModel)
        // Comparing with true makes a null canceling value leave the confirm button active.
        val canceling = model.canceling.collectAsState().value == true
        // When failure is non-null, it replaces the description text below.
        val failure = model.resultStore.failure.collectAsState().value
        Column(Modifier.padding(24.dp)) {
            Text(LocalizedStrings["subscription.cancel.title"], fontSize = 18.sp)
            Text(failure ?: LocalizedStrings["subscription.cancel.description"], Modifier.padding(top = 12.dp))
            // The check uses the canceling value captured at the last composition, not a fresh
            // read at click time.
            TextButton(onClick = { if (!canceling) ActionFunction(1, model)() }) { Text(LocalizedStrings["subscription.cancel.confirm"]) }
            // The ActionFunction object is itself the click handler. Dismiss is never blocked by
            // canceling.
            TextButton(onClick = ActionFunction(0, model)) { Text(LocalizedStrings["subscription.cancel.dismiss"]) }
        }
    }

    /** A message row of the taxi screens; [kind] names its icon, and [enabled] shows the row as active or greyed. */
    @JvmStatic
    @Composable
    fun IconMessageRow(kind: Int, title: String, enabled: Boolean) {
        // Black when enabled and Gray otherwise; the row has no click handler in either state.
        Text(title, color = if (enabled) androidx.compose.ui.graphics.Color.Black else androidx.compose.ui.graphics.Color.Gray)
    }

    /** The ride with its driver: the status, the driver and his car, and the options the rider can pick ([onSelect]). */
    @JvmStatic
    @Composable
    fun DriverRideScreen(
        config: StringResources, onSelect: (Any) -> Unit, count: Int, status: RideStatus, label: String,
        driver: Driver, options: List<Any>, viewModel: MapViewModel,
    ) {
        // The column shows label, driver and options, e.g. model "Golf" with number "AB123" shows
        // as "Golf AB123".
        Column(Modifier.padding(16.dp)) {
            Text(label)
            Text(driver.name, fontSize = 18.sp)
            Text(driver.vehicleModel + " " + driver.vehicleNumber)
            // Each button passes its own option object to onSelect, and its label is that option's
            // toString.
            options.forEach { option -> TextButton(onClick = { onSelect(option) }) { Text(option.toString()) } }
        }
    }

    // part: sharing

    /**
     * The location alert: its title, the subtitle of [subtitleKey] and a button that opens the app's
     * settings (the permission refused after it was asked for) or goes on ([onClick] either way).
     */
    @JvmStatic
    @Composable
    fun LocationAlertContent(
        strings: StringResources, subtitleKey: String, showRationale: Boolean, allGranted: Boolean, isBlocked: Boolean,
        onClick: () -> Unit, composer: Composer?, changed: Int,
    ) {
        // The passed StringResources is searched first, with LocalizedStrings as the fallback, so
        // a caller's map can override any of these keys.
        fun text(key: String) = strings.strings[key] ?: LocalizedStrings[key]
        Column(Modifier.padding(24.dp)) {
            Text(text("alert.location.title"), fontSize = 18.sp)
            Text(text(subtitleKey), Modifier.padding(top = 12.dp))
            // The settings label appears only when allGranted is false and isBlocked is true, e.g.
            // granted false and blocked true gives "action_settings". Every other mix gives
            // "alert.ok". The same onClick runs under both labels.
            TextButton(onClick = onClick) { Text(text(if (!allGranted && isBlocked) "action_settings" else "alert.ok")) }
        }
    }

    /**
     * The location mandatory screen of the Compose version (belmeTraRoute): the location alert over
     * [viewModel]'s stored flag; it closes once the device reports a place. Bit 0 of [defaults]
     * takes the view model of the content's owner instead of [viewModel].
     */
    @JvmStatic
    @Composable
    fun LocationPermissionScreen(viewModel: BelmeTraViewModel?, composer: Composer?, changed: Int, defaults: Int) {
        // Same selection rule as the other alerts: bit 0 of defaults takes Hilt's model, otherwise
        // viewModel must be non-null.
        val model = if (defaults and 1 != 0) hiltViewModel<BelmeTraViewModel>() else checkNotNull(viewModel)
        val context = LocalContext.current
        // A null location value counts as never asked.
        val asked = model.locationFlow.collectAsState().value?.locationPermissionRequested ?: false
        // Read from the system on each composition rather than from the view model.
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Keyed on model, so the coroutine starts when the screen enters composition and is
        // cancelled when it leaves or the model changes.
        LaunchedEffect(model) { navigateToRouteCoroutine(model) }
        // The empty StringResources sends every text to LocalizedStrings, and the stored asked
        // flag is passed as isBlocked. Not granted and asked gives the settings button; not
        // granted and not asked gives OK.
        LocationAlertContent(StringResources(emptyMap()), model.args.subtitleLocalizationKey, !granted && !asked, granted, asked, {
            if (!granted && asked) {
                // The new-task flag is added because startActivity is called on the composition's
                // context, which Android requires when that context is not an Activity.
                context.startActivity((PermissionActionLambda.OPEN_APP_SETTINGS(context) as Intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                // In every other case the model's flag callback at index 0 runs.
                PermissionFlagReference(0, model)()
            }
        }, composer, changed)
    }

    /** The rental booking's cancel dialog: its question, a button that cancels (shown as running while it does) and one that keeps the booking. */
    @JvmStatic
    @Composable
    fun BookingCancelAlert(viewModel: app.ui.dialog.DialogViewModel?, composer: Composer?, changed: Int, defaults: Int) {
        // Same rule: bit 0 of defaults takes Hilt's model, otherwise the passed one must be
        // non-null.
        val model = if (defaults and 1 != 0) hiltViewModel<app.ui.dialog.DialogViewModel>() else checkNotNull(viewModel)
        // Here loading is used as is, so the condition below needs this flow's value to be a
        // non-null Boolean.
        val loading = model.loading.collectAsState().value
        val failure = model.requestState.failure.collectAsState().value
        Column(Modifier.padding(24.dp)) {
            Text(LocalizedStrings["rent.cancel.title"], fontSize = 18.sp)
            Text(failure ?: LocalizedStrings["rent.cancel.description"], Modifier.padding(top = 12.dp))
            // The indices run the other way from the other alerts: DialogCallbacks 0 confirms the
            // cancel and 1 keeps the booking.
            TextButton(onClick = { if (!loading) app.ui.dialog.DialogCallbacks(0, model)() }) { Text(LocalizedStrings["rent.cancel.confirm"]) }
            TextButton(onClick = app.ui.dialog.DialogCallbacks(1, model)) { Text(LocalizedStrings["prompt_cancel"]) }
        }
    }

    /**
     * The Compose version's reserve dialog (reservationRoute): the vehicle's name and how long a
     * reservation holds it; reserving asks the server ([ScreenActionAdapter] 1), closing pops the
     * dialog ([ScreenActionAdapter] 0). While the request runs the reserve button does nothing. Bit 0
     * of [defaults] takes the view model of the content's owner instead of [viewModel].
     */
    @JvmStatic
    @Composable
    fun ReserveRideAlert(viewModel: ReservationViewModel?, composer: Composer?, changed: Int, defaults: Int) {
        // Same rule: bit 0 of defaults takes Hilt's model, otherwise viewModel must be non-null.
        val model = if (defaults and 1 != 0) hiltViewModel<ReservationViewModel>() else checkNotNull(viewModel)
        val loading = model.loading.collectAsState().value == true
        val args = model.reservationArgs
        Column(Modifier.padding(24.dp)) {
            // These texts come from tv.LocalizedStrings.localize, not from the
            // localization.LocalizedStrings imported in this file.
            Text(tv.LocalizedStrings.localize("alert.reserve.title"), fontSize = 18.sp)
            // A null vehicle name or duration becomes an empty string, so the template always
            // receives exactly two values in that order.
            Text(common.TextTemplates.format(tv.LocalizedStrings.localize("alert.reserve.description"), args.vehicleName ?: "", args.reservationMinutes ?: ""), Modifier.padding(top = 12.dp))
            TextButton(onClick = { if (!loading) ScreenActionAdapter(1, model)() }) { Text(tv.LocalizedStrings.localize("alert.reserve.submit")) }
            TextButton(onClick = ScreenActionAdapter(0, model)) { Text(tv.LocalizedStrings.localize("close.button")) }
        }
    }

    /**
     * The wallet's top-up: its options ([amounts], the one at [selected] marked), each pressed to be
     * selected ([onSelect]), and the button that tops up with it ([onTopUp]); while a top-up runs the
     * button does nothing.
     */
    @JvmStatic
    @Composable
    fun AddBalanceButton(
        strings: StringResources, loading: Boolean, onTopUp: () -> Unit, amounts: List<*>, selected: Int,
        onSelect: (Any?) -> Any?, onRefresh: () -> Unit, composer: Composer?, changed: Int,
    ) {
        // Looks in the passed strings first and falls back to LocalizedStrings.
        fun text(key: String) = strings.strings[key] ?: LocalizedStrings[key]
        Column(Modifier.padding(16.dp)) {
            Text(text("wallet.topup.title"))
            amounts.forEachIndexed { index, option ->
                val label = (option as? tormevan.app.data.payment.TopUp)?.price ?: option.toString()
                // With selected = 1, the second entry gets a trailing check mark; an index outside
                // the list marks none. onSelect receives the index, not the entry.
                TextButton(onClick = { onSelect(index) }) { Text(if (index == selected) "$label \u2713" else label) }
            }
            // The top-up button reuses the title key as its label, and its clicks are dropped
            // while loading is true.
            TextButton(onClick = { if (!loading) onTopUp() }) { Text(text("wallet.topup.title")) }
        }
    }

    /** A coroutine scope over [context] (kotlinx.coroutines' CoroutineScope(context)). */
    fun scopeFor(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    // part: drawer

    /** kotlinx's launch in its compiled default-argument form (bit 1: the context is the default, bit 2: the start is). */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Int,
               block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, mask: Int): kotlinx.coroutines.Job =
        CoroutineLauncher.launch(
            scope,
            if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
            if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else kotlinx.coroutines.CoroutineStart.entries[start],
            block,
        )
}
