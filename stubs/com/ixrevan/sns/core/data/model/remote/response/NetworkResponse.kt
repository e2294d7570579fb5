// Stand-in for the identity check SDK's network error body (the service's error JSON).
package com.ixrevan.sns.core.data.model.remote.response

/** An error the service answered: its description and code. */
data class NetworkResponse(val description: String?, val code: Int?)
