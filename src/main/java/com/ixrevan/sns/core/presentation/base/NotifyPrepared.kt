/*
 * Forwards to the view model's onPrepared callback and returns its result.
 */
package com.ixrevan.sns.core.presentation.base

private fun <T> SNSViewModel<T>.notifyPrepared() = onPrepared()
