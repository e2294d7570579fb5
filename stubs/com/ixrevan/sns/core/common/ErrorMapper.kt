// Stand-in for the identity check SDK's error mapper: turns the service's error answers into exceptions.
package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.model.remote.response.NetworkResponse

class ErrorMapper {
    /** The error of an answer with HTTP [code] and the service's [body]. */
    fun map(code: Int, body: NetworkResponse?): Exception = SNSException(body?.description ?: body?.errorName ?: "HTTP $code", body?.code ?: code)
}

class SNSException(message: String, val code: Int) : Exception(message)
