/*
 * Applies the same transform as MarkPrepared, setting isPreparedInternal to true in a copy.
 */
package com.ixrevan.sns.core.presentation.base

private val MarkPreparedAfterError: (SNSViewModel.SNSViewModelInternalState) -> SNSViewModel.SNSViewModelInternalState = {
    it.copy(isPreparedInternal = true)
}
