package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** The values of [flow] as successful results; a failure of the flow ends it with a failed one. */
fun <T> toResultFlow(flow: Flow<T>): Flow<Result<T>> =
    flow.map { Result.success(it) }.catch { emit(Result.failure(it)) }
