// Stand-in for a bound screen's model and the steps that follow it (app.screen): its state and whether it is busy;
// the collectors of its navigation, messages and dialogs hand them to the screen's actions.
package app.screen

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

interface ScreenModel {
    val uiState: StateFlow<Any?>
    val busy: StateFlow<Boolean>
}

/** What the screen does with its model's navigation, messages, dialogs and state. */
interface ScreenActions {
    fun onEvent(event: Any?)
}

suspend fun collectNavigation(model: ScreenModel, actions: ScreenActions) {}
suspend fun collectMessages(model: ScreenModel, actions: ScreenActions) {}
suspend fun collectDialogs(model: ScreenModel, actions: ScreenActions) {}

/** Hands the screen's first state to its actions. */
suspend fun handleUiState(model: ScreenModel, uiState: State<Any?>, context: Context, actions: ScreenActions) = actions.onEvent(uiState.value)

/** Hands each new state to the screen's actions. */
suspend fun onStateChanged(actions: ScreenActions, context: Context, model: ScreenModel, uiState: State<Any?>, busy: State<Boolean>) = actions.onEvent(uiState.value)

/** Binds the screen's host while it is shown; nothing is held after. */
fun DisposableEffectScope.bindHost(model: ScreenModel, host: Any, actions: ScreenActions): DisposableEffectResult = onDispose {}
