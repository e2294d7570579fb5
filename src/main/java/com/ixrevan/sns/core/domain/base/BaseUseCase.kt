/*
 * Base for use cases: subclasses implement run, and callers invoke the instance, which wraps any
 * Exception from run in a Failure.
 */
package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.model.Result

abstract class BaseUseCase<Type, in Params>(val repository: CommonRepository) {

    abstract suspend fun run(params: Params): Result<Exception, Type>

    // Runs the use case and turns any thrown exception into a failure result
    open suspend operator fun invoke(params: Params): Result<Exception, Type> {
        return try {
            run(params = params)
        } catch (exception: Exception) {
            Result.Failure(onError(exception))
        }
    }

    /**
     * Passes the exception and this repository to ErrorMapper, whose result becomes the Failure's
     * error.
     */
    suspend fun onError(exception: Exception): Exception = ErrorMapper.map(repository, exception)
}
