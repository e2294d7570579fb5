// Stand-in for Play services' ApiException and Status: a failed Google API call with its status code and message.
package com.google.android.gms.common.api

open class ApiException(val statusCode: Int, message: String? = null) : Exception(message) {
    /** The failed call's status: its code and message. */
    val status: Status get() = Status(statusCode, message)
}

class Status(val statusCode: Int, val statusMessage: String?)
