/*
 * Wraps a request's outcome. Failure extends ApiResult<Nothing>, so it fits any ApiResult<T>.
 */
package ew

/** What a request answered: its [Success.value], or the [Failure.error] it failed with. */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data class Failure(val error: Throwable) : ApiResult<Nothing>()
}
