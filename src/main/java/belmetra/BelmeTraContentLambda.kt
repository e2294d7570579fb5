/*
 * Renders the composable content for one of two screens, picked by an integer kind that the chosen
 * constructor fixes. Kind 0 shows the location-alert content from the BelmeTra view model, a
 * permission object and a settings state. Kind 1 shows the add-balance button from the wallet view
 * model. The shared fields hold different things for each kind, so every cast in invoke relies on
 * the constructor that built the instance. For example, balanceOrFlag holds the permission object
 * for kind 0 and a balance State for kind 1. Both branches skip their work when the composer
 * reports that nothing changed.
 */
package belmetra

import Qg.a_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import callbacks.LocationAlertLambda
import kotlinx.coroutines.CoroutineScope
import app.settings.StringResources
import o0.C_2
import tormevan.rider.data.payment.WalletResponse
import preferences.LocalizationProvider.Settings as LocationSettings
import app.support2.ScreenHelpers
import unnamed.ZoneSyncLauncher
import app.wallet.WalletClickHandler
import app.wallet.AutoTopUpState as WalletState
import app.wallet.WalletViewModel
import app.wallet.WalletViewModelFunction
import app.flow7.WalletDataSource as j2_2

/**
 * The primary constructor is private, so kind always matches how the two secondary constructors
 * fill the generic fields.
 */
internal class BelmeTraContentLambda private constructor(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val uiState: State<*>,
    private val topUpStatus: State<*>,
    private val walletState: State<*>,
    private val balanceOrFlag: Any,
    private val scope: CoroutineScope,
    private val callback: Any
) : Function3<C_2, Composer, Int, Unit> {

    /**
     * For kind 0, neverAskAgainState is stored as topUpStatus, settingsState as walletState, the
     * permissions as balanceOrFlag and the launcher as callback.
     */
    constructor(
        viewModel: BelmeTraViewModel,
        permissions: a_2,
        uiState: State<*>,
        neverAskAgainState: State<*>,
        settingsState: State<*>,
        scope: CoroutineScope,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ) : this(0, viewModel, uiState, neverAskAgainState, settingsState, permissions, scope, launcher)

    /**
     * For kind 1, balanceState is stored in balanceOrFlag and is later read back as a State
     * holding a Number.
     */
    constructor(
        walletViewModel: WalletViewModel,
        uiState: State<*>,
        topUpStatus: State<*>,
        walletState: State<*>,
        balanceState: State<*>,
        scope: CoroutineScope,
        sheetState: j2_2
    ) : this(1, walletViewModel, uiState, topUpStatus, walletState, balanceState, scope, sheetState)

    override fun invoke(p1: C_2, p2: Composer, p3: Int) {
        if (this.kind == 0) {
            // Skip when nothing changed and the composer allows skipping
            if ((p3 and 0x51) == 16 && p2.skipping) {
                p2.skipToGroupEnd()
                return
            }
            val state = uiState.value as StringResources
            val vm = viewModel as BelmeTraViewModel
            val subtitleKey = vm.args.subtitleLocalizationKey
            val neverAskAgain = topUpStatus.value as Boolean?
            val permissions = balanceOrFlag as a_2
            // If a() returns the same value on each call, a null flag falls back to !a(), so the
            // expression becomes !a && a and gives false; a non-null flag gives flag && a(), so
            // true and true gives true.
            val showRationale = (neverAskAgain ?: !permissions.a()) && permissions.a()
            val allGranted = permissions.a()
            // A null settings value makes isBlocked true through the elvis default on the next
            // line.
            val settings = walletState.value as LocationSettings?
            val isBlocked = settings?.locationPermissionRequested ?: true
            val launcher = callback as ActivityResultLauncher<IntentSenderRequest>
            // LocationAlertLambda gets the permissions, view model, scope, settings state and
            // launcher to act on the alert; 8 is passed as the changed-flags argument.
            ScreenHelpers.LocationAlertContent(
                state,
                subtitleKey,
                showRationale,
                allGranted,
                isBlocked,
                LocationAlertLambda(permissions, vm, scope, walletState, launcher, 4),
                p2,
                8
            )
        } else {
            if ((p3 and 0x51) == 16 && p2.skipping) {
                p2.skipToGroupEnd()
                return
            }
            val screenState = uiState.value as StringResources
            // Only the TopUpInProgress status counts as loading; a null status compares unequal
            // and shows as not loading.
            val isLoading = (topUpStatus.value as WalletState?) == WalletState.TopUpInProgress
            val walletViewModel = viewModel as WalletViewModel
            val onTopUpRequest = WalletClickHandler(3, walletViewModel)
            // A null wallet response yields an empty list of amounts on the next line.
            val walletData = walletState.value as WalletResponse?
            val topUpAmounts = walletData?.options ?: emptyList<Any>()
            // This throws if the state holds null or a non-Number; toInt truncates fractional
            // values, so 12.9 becomes 12.
            val balance = ((balanceOrFlag as State<*>).value as Number).toInt()
            val onTopUp = WalletViewModelFunction(2, walletViewModel)
            val sheetState = callback as j2_2
            // ZoneSyncLauncher receives the sheet state and coroutine scope; 4104 is passed as the
            // changed-flags argument.
            ScreenHelpers.AddBalanceButton(
                screenState,
                isLoading,
                onTopUpRequest,
                topUpAmounts,
                balance,
                onTopUp,
                ZoneSyncLauncher(1, sheetState, scope),
                p2,
                4104
            )
        }
        return Unit
    }
}
