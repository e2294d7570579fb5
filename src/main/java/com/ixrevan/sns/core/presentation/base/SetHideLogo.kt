/*
 * A reducer whose instance holds a hideLogo flag and writes it into a copy of the internal state.
 */
package com.ixrevan.sns.core.presentation.base

private class SetHideLogo(
    private val hideLogo: Boolean
) : (SNSViewModel.SNSViewModelInternalState) -> SNSViewModel.SNSViewModelInternalState {

    override fun invoke(state: SNSViewModel.SNSViewModelInternalState): SNSViewModel.SNSViewModelInternalState {
        return state.copy(hideLogo = hideLogo)
    }
}
