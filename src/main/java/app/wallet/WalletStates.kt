/*
 * Supplies the starting values for the wallet view model's saved states and the immutable state
 * the wallet screen draws. Each initializer builds a new MutableState on every call, so saved
 * states never share one. The action starts at AutoTopUpState.None and the option index at -1, an
 * index that no list position has.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.UiMarker
import tormevan.rider.data.payment.WalletResponse

/** The initial values of the wallet view model's saved states (SavedStateHandle.saveable). */
object WalletStateInitializers {
    val action: () -> MutableState<AutoTopUpState> = { mutableStateOf(AutoTopUpState.None) }
    val selectedTopUpOptionIndex: () -> MutableState<Int> = { mutableStateOf(-1) }
    val startedPayRequiredAmount: () -> MutableState<Boolean> = { mutableStateOf(false) }
    val addCardDialogShowedFromArgs: () -> MutableState<Boolean> = { mutableStateOf(false) }
    val payAmount: () -> MutableState<Long> = { mutableStateOf(0L) }
}

/**
 * What the wallet screen shows: the wallet as the server answered it, a message to show once,
 * whether auto top-up is on (null until known) and whether the last request failed.
 */
data class WalletScreenState(
    val wallet: WalletResponse?,
    val message: String?,
    val autoTopUpEnabled: Boolean? = null,
    val error: Boolean = false,
) : UiMarker
