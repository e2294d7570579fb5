/*
 * Holds the join-fleet screen's state and starts the join request. The route argument is decoded
 * once, at construction. The access code lives in saved state, so it survives process recreation,
 * and uiState mirrors it as a StateFlow. onPositiveButtonClick hands the launcher four helpers,
 * each bound to this view model, and they share isLoading, _accessCodeField and fleetApi.
 */
package garravex

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.billing.BillingRepository
import app.flow5.BookingDialogs
import app.json.AdapterConfig
import app.navigation2.NavigationHost
import app.resources.PaymentRepository
import app.serial.JsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.garravex.JoinFleetArgs
import app.ui.TextField
import java.net.URLDecoder

@OptIn(SavedStateHandleSaveableApi::class)
@HiltViewModel
class JoinFleetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fleetRepository: PaymentRepository,
    val navigator: NavigationHost,
    private val launcher: BookingDialogs,
    val fleetApi: BillingRepository
): ViewModel() {

    /**
     * The argumentPlaceholder route argument is URL-decoded as UTF-8 and then parsed by the
     * adapter into JoinFleetArgs. If the argument is missing, construction throws.
     */
    val args = JsonAdapterFactory(AdapterConfig(2))
        .adapterFor(JoinFleetArgs::class.java)
        .parse(
            URLDecoder.decode(
                savedStateHandle.get<String>("argumentPlaceholder")
                    ?: throw Throwable("argumentPlaceholder not set"),
                "utf-8"
            )
        )

    /**
     * The response handler resets this to false when the reply is an error.
     */
    val isLoading = MutableStateFlow(false)

    var _accessCodeField by savedStateHandle.saveable(init = DefaultStateFactory)

    /**
     * This re-emits the field whenever a snapshot write changes it. Collection upstream stops 5
     * seconds after the last subscriber leaves, and until the first emission the value is a
     * default TextField.
     */
    val uiState = snapshotFlow(
        { _accessCodeField }
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        TextField()
    )

    fun onPositiveButtonClick() {
        launcher.launch(
            scope = viewModelScope,
            onStart = FetchAction(
                viewModel = this
            ),
            request = LoadUserFleetCoroutine(
                viewModel = this
            ),
            onSuccess = JoinFleetResponseHandler(
                viewModel = this
            ),
            onError = FlowCollectorAction(
                viewModel = this
            )
        )
    }

    /** The access code typed (what AccessCodeChangeHandler keeps), as the compiled-form sheet calls it. */
    fun onAccessCodeChange(value: String) = AccessCodeChangeHandler(this).invoke(value)
}
