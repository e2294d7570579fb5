/*
 * Suspends until the SDK state flow yields its first non-null state, then returns that state.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LogManager
import com.ixrevan.log.tag
import com.ixrevan.sns.core.data.model.SNSSDKState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logging.info

private suspend fun <T> CoroutineScope.awaitSdkState(model: SNSViewModel<T>) = model.commonRepository.sdkStateFlow().first { state: SNSSDKState? ->
    LogManager.info(tag(), "sdkState: $state")
    // Null emissions are logged but skipped, and first keeps collecting until this check holds.
    state != null
}
