/*
 * Turns a failed request into the screen's error text by writing it to a shared state flow.
 */
package app.ride2

import kotlinx.coroutines.flow.MutableStateFlow

/** Puts a failed request's message into the screen's error state. */
class ShareErrorHandler(private val errorState: MutableStateFlow<String?>) {
    suspend fun handle(error: Throwable) {
        // An exception without a message falls back to toString, so the state is never set to null
        // here.
        errorState.value = error.message ?: error.toString()
    }
}
