/*
 * Backs the language picker by merging the available and current languages from the
 * LanguageRepository with two mutable flags into one UI state flow. errorState and loadingState
 * are written from outside, by ScreenActionFunction and by selectLanguage, and each write yields a
 * new LanguageSettingsState through LanguageStateCollector.buildState.
 */
package app.language

import Bd.u_2
import Cg.FlowCollectorAction
import app.navigation2.NavigationHost
import Yd.E_2
import app.flow5.BookingDialogs
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow as K0_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.flows.T0_2
import kotlinx.coroutines.flow.MutableStateFlow as d1_2
import app.resources.CurrentLanguageSource
import app.resources.LanguageRepository
import app.resources.LanguagesSource
import app.resources.PaymentRepository
import preferences.AnalyticsLogger
import kotlin.jvm.internal.D_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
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
     * Starts as null and is handed to buildState on every change.
     */
    public val errorState: d1_2<String?> = MutableStateFlow(null)
    /**
     * ScreenActionFunction sets this true while a save runs and false when localization refresh
     * fails; it starts false.
     */
    public val loadingState: d1_2<Boolean> = MutableStateFlow(false)
    public val uiState: K0_2<LanguageSettingsState>

    init {
        val languagesFlow = LanguagesSource(resourceHolder, null)
        val currentLanguageFlow = CurrentLanguageSource(resourceHolder, null)
        val dispatcher = resourceHolder.dispatcher
        // combine waits until all three sources have emitted once; the two MutableStateFlows emit
        // at once, so the first real state waits on the languages flow.
        val stateInFlow =
            combine(
                E_2.H2(FlowCollectorAction(languagesFlow, dispatcher, cacheSource = currentLanguageFlow).flow),
                errorState,
                loadingState,
                LanguageStateCollector(this)::buildState,
            )
        val viewModelScope = E_2.Z1(this)
        val started = T0_2.a(5000L, 2)
        // Until that first combined state arrives, readers of uiState see the fixed initial
        // LanguageSettingsState given here.
        uiState = stateInFlow.stateIn(viewModelScope, started, LanguageSettingsState(true, u_2.a, null, false, false))
    }

    /** The rider picks [language] (written from its caller, LanguageStateCollector): it becomes the selected one. */
    public fun selectLanguage(language: tormevan.app.data.app.Language) {
        errorState.value = language.code
    }
}
