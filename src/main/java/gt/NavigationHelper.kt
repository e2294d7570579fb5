package gt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.Serializable
import alert.AlertData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.billing.BillingRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: one-shot navigation, events and alerts for the screen to act
 * on, and API calls with their error and retry handling. [userRepository] is the signed-in user's
 * account; the graph sets it when it builds a view model that reads the user.
 */
abstract class NavigationHelper : ViewModel() {

    /**
     * Collects the state the screen shows. The owner runs it while at least STARTED and cancels
     * it on stop; a view model with state to observe overrides it, the base observes nothing.
     */
    open suspend fun observeState() {
    }

    /** Set once [onBind] has run, so the one-time work runs once per view model, not per screen. */
    var initialized = false

    /** One-time work when the screen first binds this view model (e.g. registering a receiver). */
    open fun getRegisterAction(): () -> Unit = {}

    /** One-time loading of the country list, for view models that offer one. */
    open val countryLoader: () -> Unit = {}

    /** Runs the one-time work: the register action, then the country loader. */
    open fun onBind() {
        getRegisterAction()()
        countryLoader()
    }


    lateinit var userRepository: BillingRepository

    private val navigationChannel = Channel<NavDirections>(Channel.BUFFERED)
    /** Destinations to move to, each taken once by the screen's nav controller. */
    val navigation: Flow<NavDirections> = navigationChannel.receiveAsFlow()

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    /** One-shot events (e.g. VerifyAccountEvent) for the screen. */
    val screenEvents: Flow<Any> = eventChannel.receiveAsFlow()

    /** The alert on screen, or null. */
    val alert = MutableStateFlow<AlertData?>(null)

    /** The last failed call's retry, for the screen's retry button; null when the last call succeeded. */
    val pendingRetry = MutableStateFlow<(() -> Unit)?>(null)

    fun navigate(directions: NavDirections) {
        navigationChannel.trySend(directions)
    }

    fun sendEvent(event: Any) {
        eventChannel.trySend(event)
    }

    fun showAlert(alertData: AlertData) {
        alert.value = alertData
    }

    /** What a failed call re-runs when no retry of its own is given; the base re-runs nothing. */
    open fun retryAction(): () -> Unit = {}

    /**
     * Runs [call]; its result goes to [onSuccess]. A failure goes to [onError]; when that answers
     * false the failure was not handled there, and [retry] (else [retryAction]) is kept as
     * [pendingRetry] for the screen to offer.
     */
    suspend fun <T> safeApiCall(
        call: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: (Throwable) -> Boolean,
        retry: (() -> Unit)? = null
    ) {
        val result = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logging.Logger.log("API call failed: $e")
            if (!onError(e)) pendingRetry.value = retry ?: retryAction()
            return
        }
        pendingRetry.value = null
        onSuccess(result)
    }

    /** The signed-in user's account; its currentUser is the user as last read from the server. */
    fun userManager(): BillingRepository = userRepository

    /** The app's shared state: the signed-in user's account, whose [BillingRepository.user] is the user as last read. */
    fun appState(): BillingRepository = userRepository

    /** Reads the signed-in user from the server (into the account's currentUser). */
    fun loadUser() {
        viewModelScope.launch {
            safeApiCall({ userRepository.fetchUser() }, {}, { false })
        }
    }

    /** What the screen's home (up) action does; the base does nothing. */
    open fun getHomeAction(): () -> Unit = {}

    /** Reloads the open-app settings, for view models that show them; the base has none. */
    open val openAppAction: () -> Unit = {}

    companion object {
        /** The handle's values as a Bundle, as navigation arguments are read (Args.fromBundle). */
        fun toBundle(handle: SavedStateHandle): Bundle {
            val bundle = Bundle()
            for (key in handle.keys()) {
                when (val value = handle.get<Any?>(key)) {
                    null -> bundle.putString(key, null)
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is Serializable -> bundle.putSerializable(key, value)
                    else -> throw IllegalArgumentException("Can't put $key (${value.javaClass.name}) in a Bundle")
                }
            }
            return bundle
        }
    }
}
