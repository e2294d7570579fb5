/*
 * A singleton handler that logs the given exception through LoggerFactory and then records it in
 * the shared LogBuffer; nothing is rethrown, so the caller carries on.
 */
package app.rating

import android.content.Context
import o8.LogBuffer
import xh.LoggerFactory

/**
 * What the rating's store listing does when no app can open it (written from its caller): the
 * error is logged and kept in the log buffer, as the navigation's own handler does.
 */
object ReviewTag : (Exception, Context) -> Unit {
    override fun invoke(error: Exception, context: Context) {
        LoggerFactory.error(error)
        LogBuffer.getInstance().recordException(error)
    }
}
