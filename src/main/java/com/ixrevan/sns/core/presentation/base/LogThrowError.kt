/*
 * Sends an exception at error level to the KIBANA logger, using an empty message when the
 * exception has none.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LogManager
import com.ixrevan.log.LoggerType
import com.ixrevan.log.tag
import kotlinx.coroutines.CoroutineScope

private fun CoroutineScope.logThrowError(exception: Throwable) {
    LogManager.getLogger(LoggerType.KIBANA)
        .e(tag(), exception.message.orEmpty(), exception)
}
