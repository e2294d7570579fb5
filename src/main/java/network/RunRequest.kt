package network

import kotlinx.coroutines.CoroutineDispatcher
import repository.ApiResult
import repository.BaseRepository

/** Runs [request] through [repository]'s safeCall on [dispatcher] (null: the caller's context). */
suspend fun <T> runRequest(
    repository: BaseRepository,
    request: suspend () -> T,
    dispatcher: CoroutineDispatcher?,
): ApiResult<T> = repository.safeCall(dispatcher, request)
