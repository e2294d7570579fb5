package app.support

import app.support2.delayFor
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import zendesk.chat.Chat

/**
 * Reconnects Zendesk Chat every minute while this scope is active.
 */
suspend fun CoroutineScope.keepChatConnection() {
    // Activity is checked before each connect, so cancellation stops the loop within one delay.
    while (isActive) {
        Chat.INSTANCE
            .providers()
            .connectionProvider()
            .connect()

        // The delay is 60,000 ms, one minute between connect calls.
        delayFor(60_000)
    }
}
