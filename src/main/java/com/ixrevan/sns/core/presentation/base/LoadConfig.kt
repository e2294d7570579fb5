/*
 * Suspends while the data repository requests the config, and returns its result.
 */
package com.ixrevan.sns.core.presentation.base

private suspend fun <T> SNSViewModel<T>.loadConfig() = dataRepository.requestConfig()
