package app.language

import Bd.u_2
import Cg.FlowCollectorAction
import Mg.NavigationHost
import Yd.E_2
import Zg.BookingDialogs
import androidx.lifecycle.ViewModel
import app.flows.K0_2
import app.flows.Q0_2
import app.flows.T0_2
import app.flows.d1_2
import app.resources.CurrentLanguageSource
import app.resources.LanguageRepository
import app.resources.LanguagesSource
import app.resources.PaymentRepository
import eh.AnalyticsLogger
import kotlin.jvm.internal.D_2
import app.billing.BillingRepository
import tormevan.rider.settings.LanguageStateCollector

public class LanguageSelectViewModel(
    public val settingsStore: AnalyticsLogger,
    public val userRepository: PaymentRepository,
    public val navigationChannel: NavigationHost,
    resourceHolder: LanguageRepository,
    public val languageService: BillingRepository,
    public val scope: BookingDialogs,
) : ViewModel() {
    /**
     * Error and loading are separate mutable flows combined into uiState, so changing either one
     * recomputes the screen state.
     */
    public val errorState: d1_2<String?> = Q0_2.c(null)
    public val loadingState: d1_2<Boolean> = Q0_2.c(false)
    public val uiState: K0_2<LanguageSettingsState>

    init {
        val languagesFlow = LanguagesSource(resourceHolder, null)
        val currentLanguageFlow = CurrentLanguageSource(resourceHolder, null)
        val dispatcher = resourceHolder.dispatcher
        val stateInFlow =
            D_2.c0(
                E_2.H2(FlowCollectorAction(languagesFlow, dispatcher, cacheSource = currentLanguageFlow).flow),
                errorState,
                loadingState,
                LanguageStateCollector(this, null, 1),
            )
        val viewModelScope = E_2.Z1(this)
        // The 5000 ms value keeps the upstream subscription alive for five seconds after the last
        // collector leaves, so a quick resubscribe does not restart loading.
        val started = T0_2.a(5000L, 2)
        // Until the combined flow emits, the screen shows this initial state, whose first argument
        // is true.
        uiState = D_2.D0(stateInFlow, viewModelScope, started, LanguageSettingsState(true, u_2.a, null, false, false))
    }
}
