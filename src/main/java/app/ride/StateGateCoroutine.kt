/*
 * While the owner is STARTED, maps the first control flow to an Analytics tag. With a single flow,
 * it stores the tag and clears loading directly; with several flows, it hands the tag to the
 * booking dialogs through one SupportScreenAction.
 */
package app.ride

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.flow5.BookingDialogs
import app.resources.Analytics
import app.support.screen.SupportScreenAction
import tormevan.app.data.app.ControlFlow

private suspend fun stateGateCoroutine(
    flows: List<ControlFlow>?,
    lifecycleOwner: LifecycleOwner,
    controlFlowState: MutableState<Analytics?>,
    loadingState: MutableState<Boolean>,
    viewModel: RideViewModel,
): Unit {
    // Skips everything when there are no flows, when a tag is already stored or when loading is
    // false; this check runs once, not on each restart.
    if (flows == null || controlFlowState.value != null || loadingState.value as Boolean == false) {
        return
    }
    lifecycleOwner.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
    ) {
        // An empty list or an unmapped flow ends only this round, and the block reruns on the next
        // start.
        val top = flows.firstOrNull() ?: return@repeatOnLifecycle
        val controlFlowTag = Analytics.fromControlFlow(
            controlFlow = top,
        ) ?: return@repeatOnLifecycle
        val hasMultiple = flows.size > 1
        val tag = controlFlowTag
        val consume = controlFlowState
        val setLoading = loadingState
        when {
            hasMultiple -> {
                // One action, with request code 10, backs both the prompt handler and the
                // completion handler.
                val permissionFlowAction = SupportScreenAction(
                    lifecycleOwner = lifecycleOwner,
                    param = tag,
                    routeState = consume,
                    updateState = setLoading,
                    requestCode = 10,
                )
                BookingDialogs.execute(
                    sessionState = viewModel.sessionState,
                    scope = this,
                    submit = FormatTask(viewModel),
                    onPrompt = ActionSuccess(onAction = permissionFlowAction),
                    onComplete = ActionComplete(onAction = permissionFlowAction),
                )
            }

            else -> {
                consume.value = tag
                setLoading.value = false
            }
        }
    }
}
