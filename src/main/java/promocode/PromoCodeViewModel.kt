/*
 * Holds the promo code screen's state and actions. The typed code is stored through a
 * SavedStateHandle saveable, so it is restored along with that handle. promoCodeResult is built by
 * D_2.D0 from a snapshotFlow over the code. Edits go through savePromoCode. submitPromoCode first
 * applies the loading reducer, then has the launcher run SubmitPromoCodeCoroutine in
 * viewModelScope with success and failure handlers. The screen state lives in a StateHolder built
 * once in init, and reducers from PromoRouteFunction reach it through updateState.
 */
package promocode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.billing.BillingRepository
import app.navigation5.NavigationLambda
import app.flow5.BookingDialogs as HomeViewModel
import app.navigation2.NavigationHost as ScreenNavigator
import app.state.Navigation
import tracking.Tracker
import app.ui.SystemBarsViewModel as BaseViewModel
import app.ui.SharedStateHolder as StateHolder
import com.onesignal.B1_2
import kotlin.jvm.internal.D_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

@OptIn(SavedStateHandleSaveableApi::class)
class PromoCodeViewModel(
    savedStateHandle: SavedStateHandle,
    tracker: Tracker,
    screenNavigator: ScreenNavigator,
    homeViewModel: HomeViewModel,
    billingRepository: BillingRepository,
) : BaseViewModel() {
    /**
     * The constructor dependencies are exposed under other names: config is the navigator,
     * launcher runs the submit job, and api serves the fetch and redeem calls made by the
     * coroutine classes.
     */
    val tracker = tracker
    val config = screenNavigator
    val launcher = homeViewModel
    val api = billingRepository

    /**
     * TEXT_DEFAULT initializes a new screen to an empty string. The cast is unchecked because
     * PromoCodeDefaults is typed as returning Any?.
     */
    @Suppress("UNCHECKED_CAST")
    var _promoCode: String by savedStateHandle.saveable(
        init = PromoCodeDefaults.TEXT_DEFAULT as () -> MutableState<String>,
    )

    /**
     * PromoCodeLambda kind 1 re-reads _promoCode, so the flow emits when a snapshot changes it.
     * WhileSubscribed(5000) keeps the upstream alive for 5000 ms after the last collector leaves.
     */
    val promoCodeResult: StateFlow<Any?> =
        D_2.D0(
            snapshotFlow(PromoCodeLambda(this, 1)),
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            "",
        )

    private val state: StateHolder

    init {
        val scope = viewModelScope
        // The screen starts not loading, with Navigation(3).
        val initialState = ViewModelState(false, Navigation(3))
        B1_2.e("promo_code")
        val handler = NavigationLambda(27, this)
        // The holder is built once here, and getState always returns this same instance.
        state = StateHolder(scope, initialState, handler)
    }

    fun savePromoCode(p0: String) {
        // Longer input is dropped and the previous value stays; for example, a 129-character paste
        // changes nothing.
        if (p0.length <= 128) {
            // The write is applied atomically in its own snapshot, which is what snapshotFlow
            // observes.
            Snapshot.withMutableSnapshot { _promoCode = p0 }
        }
    }

    fun submitPromoCode(
        promoCode: String?,
        source: String,
    ) {
        // LOADING_ROUTE sets isLoading to true before the request is launched.
        updateState(null, PromoRouteFunction.LOADING_ROUTE)
        // A null promoCode makes the coroutine redeem the saved code instead.
        launcher.launch(
            viewModelScope,
            block = SubmitPromoCodeCoroutine(this, promoCode, source),
            onSuccess = SubmitPromoCodeSuccess(this),
            onError = SubmitPromoCodeFailure(this),
        )
    }

    override fun getState(): StateHolder = state

    /** The screen's navigator (the buttons' back and scan moves). */
    val navigator: ScreenNavigator get() = config

    /** Runs a state step (a reducer of [ViewModelState]) on the screen's state, after [delayMillis] if given. */
    fun updateState(delayMillis: Long?, operation: Function1<*, *>) = launchWithDelay(delayMillis, operation)
}
