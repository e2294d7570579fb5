/*
 * Wraps a call's outcome. Failure extends ApiResult<Nothing>, so one Failure value fits every
 * ApiResult<T>.
 */
package repository

/**
 * Outcome of a remote call: the decoded body on success, the thrown error otherwise.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Failure(val error: Throwable) : ApiResult<Nothing>()
}
