// Stand-in for Play services' ApiException: a failed Google API call with its status code.
package com.google.android.gms.common.api

open class ApiException(val statusCode: Int, message: String? = null) : Exception(message)
