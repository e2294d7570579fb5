/*
 * Passes the exception first to the logger's error output, then to the shared log buffer's
 * exception record.
 */
package app.navigation2

import android.content.Context
import xh.LoggerFactory
import o8.LogBuffer

/**
 * Logs and records an exception.
 */
private object ReportNavigationError : Function2<Exception, Context, Unit> {
    override fun invoke(error: Exception, context: Context) {
        LoggerFactory.error(error)
        LogBuffer.getInstance().recordException(error)
    }
}
