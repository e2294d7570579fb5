// Stand-in for the identity check SDK's network error body under the name the call adapter reads it by: the service's error JSON (ApiErrorResponse).
package com.ixrevan.sns.core.data.model.remote.response

typealias NetworkResponse = ApiErrorResponse
