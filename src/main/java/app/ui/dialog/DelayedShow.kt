/*
 * Waits 500 milliseconds, then sets the host's loading flag to true.
 */
package app.ui.dialog

import app.support2.ComposeUtilsKt

class DelayedShow(private val host: DialogViewModel) {
    suspend fun run() {
        ComposeUtilsKt.delayFor(500L)
        host.loading.value = true
    }
}
