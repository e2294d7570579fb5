package app.rider.ride

import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.billing.BillingRepository
import app.flow5.BookingDialogs
import app.preferences.PreferenceDelegateSource
import app.resources.Analytics2
import app.resources.PaymentRepository
import app.serial.AnalyticsLogger
import app.serial.AutoTopUpState
import app.ui.SharedStateHolder
import app.ui.SystemBarsViewModel
import app.ui.TextField
import com.onesignal.B1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@OptIn(SavedStateHandleSaveableApi::class)
class SignUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: PaymentRepository,
    private val authTokenStore: AnalyticsLogger,
    private val networkMonitor: PreferenceDelegateSource,
    private val registrationManager: BookingDialogs,
    internal val phoneNumberUtil: BillingRepository,
    private val localeProvider: Analytics2
) : SystemBarsViewModel() {

    lateinit var pendingValue: String

    /**
     * Created on first access only, by mode 6 of the view model lambda.
     */
    private val lazyValue by lazy(SignUpViewModelLambda(this, 6))

    private val listState = MutableStateFlow(emptyList<Any?>())

    private var countryIsoCode: String? by savedStateHandle.saveable { mutableStateOf<String?>(null) }
    /**
     * Maps the saved iso code to its entry; an unknown or null code yields null, which is also the
     * initial value.
     */
    val countryIsoCodeFlow: StateFlow<AutoTopUpState?> = snapshotFlow { countryIsoCode }
        .map { isoCode -> AutoTopUpState.values().firstOrNull { it.isoCode == isoCode } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Field values survive process death through the saved state handle; the flows below only
     * mirror them.
     */
    private var _nameField: TextField by savedStateHandle.saveable { mutableStateOf(TextField()) }
    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscription does not restart it.
     */
    val nameFlow: StateFlow<TextField> = snapshotFlow { _nameField }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

    private var _emailField: TextField by savedStateHandle.saveable { mutableStateOf(TextField()) }
    val emailFlow: StateFlow<TextField> = snapshotFlow { _emailField }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

    private var _phoneNumberField: TextField by savedStateHandle.saveable { mutableStateOf(TextField()) }
    val phoneNumberFlow: StateFlow<TextField> = snapshotFlow { _phoneNumberField }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

    // Terms and marketing opt-in state
    private var _isTermsCheckboxChecked: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    val isTermsCheckboxCheckedFlow: StateFlow<Boolean> = snapshotFlow { _isTermsCheckboxChecked }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private var _isMarketingEmailsChecked: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    val isMarketingEmailsCheckedFlow: StateFlow<Boolean> = snapshotFlow { _isMarketingEmailsChecked }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        B1_2.e("sign_up")
    }

    override val state: SharedStateHolder<RideUiState> = SharedStateHolder(
        viewModelScope,
        RideUiState(0, null, false, false, false),
        SignUpViewModelAction(this, 2)
    )

    val emailField: TextField
        get() = _emailField

    val nameField: TextField
        get() = _nameField

    val phoneNumberField: TextField
        get() = _phoneNumberField

    /**
     * Initiates phone number sign up procedure.
     */
    fun signUp(value: String) {
        val scope = viewModelScope
        // The four actions are passed in start, request, success, error order, and the success
        // action receives the same scope.
        registrationManager.execute(
            scope,
            SignUpStartAction(this),
            SignUpRequestAction(this, value),
            SignUpSuccessAction(this, scope),
            SignUpErrorAction(this)
        )
    }

    fun setSendingCode(sending: Boolean) {
        updateState(null) { it.copy(sendingCode = sending) }
    }

    // Splits an international number into a country code prefix and the remaining digits.
    fun updatePhoneNumber(value: String) {
        val parseNumber: String = value.replace(" ", "")
        if (parseNumber.startsWith("+")) {
            val parsed = parseNumber.removePrefix("+")
            // Tries prefixes of one, two and three digits, so for "+4420..." it checks "4", "44",
            // then "442". A later match overwrites an earlier one, so the longest matching prefix
            // wins.
            repeat(3) { i ->
                if (parsed.length > i + 2) {
                    AutoTopUpState.values().find {
                        // Uses contains, not equality, so a prefix can match a longer phone code
                        // of any entry.
                        it.phoneCode.contains(parsed.substring(0, i + 1))
                    }?.let {
                        // The country is applied only when the remainder passes the length and
                        // digit checks.
                        if (setPhoneNumber(parsed.substring(i + 1))) {
                            applyCountryIsoCode(it.isoCode)
                        }
                    }
                }
            }
        } else {
            // Without "+" the original value, spaces included, is stored; it is then rejected
            // unless it holds digits only.
            setPhoneNumber(value)
        }
    }

    fun applyCountryIsoCode(code: String) {
        // Writing inside a mutable snapshot makes the change visible to snapshotFlow observers
        // atomically.
        Snapshot.withMutableSnapshot {
            countryIsoCode = code
        }
    }

    fun setPhoneNumber(value: String): Boolean {
        // Values longer than 32 characters are rejected without changing the field.
        if (value.length > 32) {
            return false
        }
        if (!TextUtils.isDigitsOnly(value)) {
            return false
        }
        Snapshot.withMutableSnapshot {
            // An existing error is kept as an empty message only when the field is being cleared;
            // any other input clears the error.
            _phoneNumberField = TextField(value, if (phoneNumberField.hasError && value.isEmpty()) "" else null)
        }
        return true
    }

}
