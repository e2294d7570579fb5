/*
 * Suspends on the data repository's string fetch, and returns its result.
 */
package com.ixrevan.sns.core.presentation.base

private suspend fun <T> SNSViewModel<T>.loadStrings() = dataRepository.fetchStrings()
