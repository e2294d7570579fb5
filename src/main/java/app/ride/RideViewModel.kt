/*
 * Keeps the ride screen's map state, navigation host and settings store, and turns screen requests
 * into effects. The drawer opens through a conflated channel that the screen collects. Permission
 * choices are written to the settings store in coroutines on viewModelScope, so the calls return
 * at once and pending writes are cancelled when the view model is cleared. currentFlow answers
 * null when no app repository was given; FormatTask reads it for the state gate.
 */
package app.ride

import F6.a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.BaseSettingsStore
import app.flow5.BookingDialogs
import app.map.MapState
import app.settings.SettingsLoadOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tormevan.app.data.app.RiderAppRepository
import v2.Preferences

/**
 * View model of the Compose version's ride screen on the home map: the map's state, the drawer it
 * opens, whether the location permission is granted and the never-ask-again choices for the
 * location and notification permissions, kept in the settings store. Written from its callers
 * (PermissionFlagSetter, ViewModelFunctionRef, MapStyleSync): the first commit lacks it.
 */
class RideViewModel(
    @JvmField val mapState: MapState,
    private val settings: BaseSettingsStore,
    /** Where the screen navigates (the graph's navigation host). */
    @JvmField val navigationHost: app.navigation2.NavigationHost,
    private val appRepository: RiderAppRepository? = null,
) : ViewModel() {
    /** The settings store as the compiled-form handlers read it (its [BaseSettingsStore.handle]). */
    @JvmField val dataStoreHolder: BaseSettingsStore = settings

    /** The requests of the screen's state gate (app.ride.StateGateCoroutine). */
    val sessionState = BookingDialogs()

    /** The flow the rider's session is in, as the app's state tells it; null when it names none. */
    suspend fun currentFlow(): String? = appRepository?.loadState()?.flow

    /** Whether the location permission is granted. */
    val permissionFlag = MutableStateFlow(false)

    /**
     * Conflated, so several taps before the screen collects open the drawer once, not once per
     * tap.
     */
    private val drawerRequests = Channel<Unit>(Channel.CONFLATED)

    /** Each time the screen is asked to open the navigation drawer. */
    val drawerEvents: Flow<Unit> = drawerRequests.receiveAsFlow()

    fun openNavigationDrawer() {
        // trySend never suspends; on this channel it replaces a pending request.
        drawerRequests.trySend(Unit)
    }

    fun setNeverAskAgainLocationPermission() {
        // The location choice is carried as SettingsLoadOptions with true, and is handed with the
        // store's dataStore to a_2.r; the reset below passes false.
        viewModelScope.launch { a_2.r(settings.dataStore, SettingsLoadOptions(true, null)) }
    }

    fun resetNeverAskAgainLocationPermission() {
        viewModelScope.launch { a_2.r(settings.dataStore, SettingsLoadOptions(false, null)) }
    }

    fun setNeverAskAgainPostNotificationPermission() {
        // The notification choice uses NotificationPermissionOption in the same call, in place of
        // SettingsLoadOptions.
        viewModelScope.launch { a_2.r(settings.dataStore, NotificationPermissionOption(true, null)) }
    }

    fun resetNeverAskAgainPostNotificationPermission() {
        viewModelScope.launch { a_2.r(settings.dataStore, NotificationPermissionOption(false, null)) }
    }
}

/** The settings edit that keeps whether the rider asked not to be asked for the notification permission again. */
class NotificationPermissionOption(private val neverAskAgain: Boolean, completion: Continuation<Any?>?) : suspend (Preferences) -> Preferences {
    /**
     * true means the rider asked not to be asked again; the answer is preferences.with under this
     * key.
     */
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.with("never_ask_again_post_notification_permission", neverAskAgain)
}
