/*
 * Delegates unchanged to the internal state's suspending isPrepared check.
 */
package com.ixrevan.sns.core.presentation.base

private suspend fun SNSViewModel.SNSViewModelInternalState.isViewModelPrepared() = this.isPrepared()
