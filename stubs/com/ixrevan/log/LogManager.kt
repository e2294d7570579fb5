// Stand-in for the identity check SDK's logger: hands each line on to Android's log.
package com.ixrevan.log

import android.util.Log

/** Where a logger sends its lines. */
enum class LoggerType { KIBANA }

/** A logger of the SDK. */
class SdkLogger(val type: LoggerType?) {
    fun e(tag: String, message: String, error: Throwable?) { Log.e(tag, message, error) }
}

object LogManager {
    fun getLogger(type: LoggerType): SdkLogger = SdkLogger(type)
}

/** The log tag of a class: its simple name. */
fun Any.tag(): String = javaClass.simpleName
