package gt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.Serializable
import alert.AlertData
import dialog.DialogModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.maxmotion.gourban.app.R
import app.network.adapters.ResponseAdapter
import app.network.errors.ApiErrorException
import app.network.errors.NoConnectionException
import ht.ApiErrorArgs
import java.io.IOException
import json.JsonAdapterFactory as JsonParser
import retrofit2.HttpException
import serialization.JsonBuilder as JsonParserBuilder
import tormevan.core.data.ErrorResponse
import app.billing.BillingRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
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

    /** One-time work of a screen that loads its own data when first bound (the rental map). */
    open fun getEventHandler(): () -> Unit = {}

    /** Runs the one-time work: the register action, the event handler, then the country loader. */
    open fun onBind() {
        getRegisterAction()()
        getEventHandler()()
        countryLoader()
    }


    lateinit var userRepository: BillingRepository

    private val navigationChannel = Channel<NavDirections>(Channel.BUFFERED)
    /** Destinations to move to, each taken once by the screen's nav controller. */
    val navigation: Flow<NavDirections> = navigationChannel.receiveAsFlow()

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    /** One-shot events (e.g. VerifyAccountEvent) for the screen. */
    val screenEvents: Flow<Any> = eventChannel.receiveAsFlow()

    /** Failures of requests for the screen to show (os.showError), each taken once. */
    val navigationEvents = Channel<Any>(Channel.BUFFERED)

    /** Whether a request has been waiting long enough for the screen to block itself. */
    val fullscreenLoading = MutableStateFlow(false)

    /** What a request's failure handler answers: FALSE when the failure is still to be shown to the rider. */
    enum class ErrorAction { TRUE, FALSE }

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
     * false the failure was not handled there: [retry] (else [retryAction]) is kept as
     * [pendingRetry] for the screen to offer, and the screen shows the failure's [errorDialog].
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
            if (!onError(e)) {
                pendingRetry.value = retry ?: retryAction()
                failedCallRetry = pendingRetry.value
                navigate(errorDialog(e))
            }
            return
        }
        pendingRetry.value = null
        onSuccess(result)
    }

    /**
     * The dialog that tells of a failed call: the server's message (API error), no connection to
     * the server, or the general error.
     */
    fun errorDialog(error: Throwable): NavDirections {
        val message = (error as? ApiErrorException)?.error?.message ?: (error as? HttpException)?.let { serverMessage(it) }
        return when {
            message != null -> ApiErrorArgs(message).directions()
            error is NoConnectionException || error is IOException -> ActionOnlyNavDirections(R.id.action_global_noInternetConnectionDialog)
            else -> ActionOnlyNavDirections(R.id.action_global_generalErrorDialog)
        }
    }

    /** The message of the error body the server answered with, if it has one. */
    private fun serverMessage(error: HttpException): String? = runCatching {
        val body = error.response()?.errorBody()?.string() ?: return null
        JsonParser(JsonParserBuilder(2).add(ResponseAdapter)).adapter(ErrorResponse::class.java).fromJson(body)?.message
    }.getOrNull()
    /** What the screen's retry button runs for this view model: [retryAction] unless it has its own. */
    open fun retryHandler(): () -> Unit = retryAction()

    /**
     * Runs [request] as [safeApiCall] does: its answer goes to [onSuccess], a failure to [onError];
     * a failure [onError] leaves unhandled keeps [onRetry] as [pendingRetry].
     */
    suspend fun <T> handleRequest(
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onRetry: () -> Unit,
        onError: (Throwable) -> Boolean
    ) = safeApiCall(request, onSuccess, onError, onRetry)

    /** The alert with a confirm action the screen shows (dialog.DialogModel), or null. */
    val dialogModel = MutableStateFlow<DialogModel?>(null)

    fun showDialog(model: DialogModel) {
        dialogModel.value = model
    }

    /** The signed-in session: the user's account, whose user is the one last read from the server. */
    fun session(): BillingRepository = userRepository

    /** The signed-in user's account; its currentUser is the user as last read from the server. */
    fun userManager(): BillingRepository = userRepository

    /** The app's shared state: the signed-in user's account, whose [BillingRepository.user] is the user as last read. */
    fun appState(): BillingRepository = userRepository

    /** Reads the signed-in user from the server (into the account's currentUser); the job is the read's, for a screen that cancels it. */
    fun loadUser(): Job =
        viewModelScope.launch {
            safeApiCall({ userRepository.fetchUser() }, {}, { false }, { loadUser() })
        }

    /** The screen's navigation arguments, read back from [handle] ([toBundle]). */
    fun argumentsOf(handle: SavedStateHandle): Bundle = toBundle(handle)

    /** The screen's navigation arguments that its scope is made from ([toBundle]). */
    fun scopeFor(handle: SavedStateHandle): Bundle = toBundle(handle)

    /** The handle's values as a Bundle, as a view model reads its navigation arguments. */
    fun SavedStateHandle.toBundle(): Bundle = toBundle(this)

    /** The map state of a view model that draws on the map; the base has none. */
    open val mapState: Any? get() = null

    /** What the screen's home (up) action does; the base does nothing. */
    open fun getHomeAction(): () -> Unit = {}

    /** Reloads the open-app settings, for view models that show them; the base has none. */
    open val openAppAction: () -> Unit = {}

    companion object {
        /** [viewModel]'s screen moves to [directions] ([NavigationHelper.navigate]). */
        fun navigate(viewModel: NavigationHelper, directions: NavDirections) = viewModel.navigate(directions)

        /** Hands [action] to the screen of [viewModel] as a one-shot event. */
        fun sendAction(viewModel: NavigationHelper, action: Any) = viewModel.sendEvent(action)

        /** A screen's navigation arguments from its view model's saved state ([toBundle]). */
        fun args(handle: SavedStateHandle): Bundle = toBundle(handle)
        /** The retry of the failed call that the error dialog on screen tells of (its try-again button runs it). */
        @Volatile var failedCallRetry: (() -> Unit)? = null
        /** A view model's navigation arguments, read back from its saved state as a Bundle. */
        fun arguments(handle: SavedStateHandle): Bundle = toBundle(handle)

        /** The handle's values as a Bundle ([toBundle]), as the tutorial pages read their arguments. */
        fun bundleFrom(handle: SavedStateHandle): Bundle = toBundle(handle)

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
