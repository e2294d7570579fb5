/*
 * A reducer that copies the internal state with isPreparedInternal set to true.
 */
package com.ixrevan.sns.core.presentation.base

private val MarkPrepared: (SNSViewModel.SNSViewModelInternalState) -> SNSViewModel.SNSViewModelInternalState = {
    it.copy(isPreparedInternal = true)
}
