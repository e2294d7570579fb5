package loyalty

import Yd.E_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow5.BookingDialogs
import com.onesignal.B1_2
import kotlin.jvm.internal.D_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.navigation2.NavigationHost
import app.network.fetch.ResponseFetcher
import app.ride2.LoyaltyStateFlow
import app.resources.PaymentRepository
import preferences.AnalyticsLogger
import repository.LoyaltyFallback
import repository.LoyaltyFetch
import repository.LoyaltyRepository
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyResponse

public class LoyaltyViewModel(public val repository: PaymentRepository, public val api: NavigationHost, public val loyaltyRepository: LoyaltyRepository, public val levelRepository: AnalyticsLogger, public val tracker: BookingDialogs) : ViewModel() {
    /**
     * Capacity -1 is Channel.RENDEZVOUS, so trySend fails when no collector is waiting.
     */
    public val eventChannel: Channel<Unit> = Channel(-1)
    public val events: Flow<Unit> = D_2.A0(eventChannel)
    public val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField public val errorMessage: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField public val activeDialog: MutableStateFlow<ActiveLevel?> = MutableStateFlow(null)
    public val uiState: StateFlow<Any?>

    init {
        // 20: default-argument mask
        val flow = E_2.H2(ResponseFetcher(LoyaltyFetch(loyaltyRepository, null), loyaltyRepository.dispatcher, null, LoyaltyFallback(loyaltyRepository, null), 20).flow)
        // Every loyalty response first passes through updateLoyalty, which may update
        // activeDialog, itself an input here.
        this.uiState = combine(
            flow.onEach { response: LoyaltyResponse -> updateLoyalty(response) },
            isLoading,
            errorMessage,
            activeDialog,
            LoyaltyStateFlow(1, null) as suspend (LoyaltyResponse, Boolean, Any?, ActiveLevel?) -> Any?
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), InitialLoyaltyState)

        B1_2.e("loyalty")
    }

    /** The texts' repository ([repository]), under the name the Compose screen reads the strings from. */
    public val translations: PaymentRepository get() = repository

    /** [uiState] under the name the Compose screen reads it. */
    public val state: StateFlow<Any?> get() = uiState

    /** The level request's loading flag under the name its end step (app.cache.CodeInputDispatcher) clears it by. */
    public val showDialog: MutableStateFlow<Boolean> get() = isLoading
    /** The navigator ([api]), under the name the Compose version's clicks read it. */
    public val navigationHost: NavigationHost get() = api

    /** The texts' repository ([repository]), as the level clicks read the current texts from it. */
    public val strings: PaymentRepository get() = repository

    /** The active level's clicks, for the screen. */
    public val activeLevelClicks: LevelClicks = LevelClicks()

    /** The requests' runner ([tracker]), under the name the level clicks hand a join to. */
    public val dialogController: BookingDialogs get() = tracker
}
