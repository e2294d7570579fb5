/*
 * Drawer view model that gates navigation on the current user's verification state and holds
 * loading, width and open-state fields for the drawer UI. navigateIfAllowed asks isUserReady
 * first, and that check may redirect to document upload or emit a verification event instead.
 */
package tormevan.app.features.navigationdrawer

import android.content.Context
import androidx.lifecycle.viewModelScope
import directions.MainDirections
import documents.UploadDocumentsDirection
import app.navigation2.NavigationEventBus as EventBus
import extensions.DimensionUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import gt.NavigationHelper
import tormevan.app.RiderAppOpenAppObserver
import tormevan.app.data.app.RiderAppRepository
import session.SessionDataStore
import verification.VerifyAccountEvent

class NavigationDrawerViewModel(
    val sessionSource: SessionDataStore,
    val eventBus: EventBus,
    val openAppObserver: RiderAppOpenAppObserver,
    val repository: RiderAppRepository
) : NavigationHelper() {

    /**
     * Each invocation starts a new coroutine in viewModelScope, so it returns at once and the work
     * is cancelled when the view model is cleared.
     */
    override val openAppAction: () -> Unit = { viewModelScope.launch { loadOpenApp() } }

    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventsFlow = events.asSharedFlow()

    val isLoading = MutableStateFlow(false)

    var drawerWidth = 0f
    lateinit var context: Context
    /**
     * Computed once on first read, so context must be assigned before then or the lateinit access
     * throws.
     */
    val drawerWidthPx by lazy { DimensionUtils.dpToPx(context, 55f).toInt() }

    var drawerOpen = false


    suspend fun getUserFleetId(): Int {
        // Suspends until the session store emits and returns the fleet id from that first
        // snapshot.
        return sessionSource.data.first().fleetId
    }

    fun navigateIfAllowed(
        action: () -> Unit = {},
        popUpToInclusive: Boolean = false,
        saveState: Boolean = false,
        toId: String? = null
    ) {
        if (isUserReady()) {
            action.invoke()
            navigate(MainDirections.toDestination(popUpToInclusive, saveState, toId, 4))
        }
    }

    fun isUserReady(): Boolean {
        val userHelper = userManager().currentUser
        val user = userHelper.value

        // Document verification is checked before account verification; a null user fails both
        // checks and counts as ready.
        if (user?.isDocumentVerificationRequired == true) {
            navigate(UploadDocumentsDirection(null))
        } else  if (user?.isVerified == false) {
            sendEvent(VerifyAccountEvent())
        } else {
            return true
        }

        return false
    }
}
