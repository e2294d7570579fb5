/*
 * Branches a Result to one of two suspending callbacks: onSuccess with the value, or onError with
 * the error.
 */
package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.domain.model.Result

internal suspend inline fun <L, R> Result<L, R>.fold(
    crossinline onError: suspend (L) -> Unit,
    crossinline onSuccess: suspend (R) -> Unit,
) {
    when(this) {
        is Result.Success -> onSuccess(value)
        is Result.Failure -> onError(error)
    }
}
