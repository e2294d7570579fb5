/*
 * A state reducer that returns a copy of the internal state with hideLogo reset to false.
 */
package com.ixrevan.sns.core.presentation.base

private object ClearHideLogo : (SNSViewModel.SNSViewModelInternalState) -> SNSViewModel.SNSViewModelInternalState {
    override fun invoke(state: SNSViewModel.SNSViewModelInternalState): SNSViewModel.SNSViewModelInternalState {
        return state.copy(hideLogo = false)
    }
}
