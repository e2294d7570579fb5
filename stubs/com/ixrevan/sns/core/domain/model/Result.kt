// Stand-in for the identity check SDK's result type: a use case's success or failure.
package com.ixrevan.sns.core.domain.model

sealed class Result<out L, out R> {
    data class Success<out R>(val value: R) : Result<Nothing, R>()
    data class Failure<out L>(val error: L) : Result<L, Nothing>()
}
