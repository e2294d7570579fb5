package app.support

import app.support2.ScreenHelpers
import jobs.delayFor
import app.navigation.typecast.CoroutineScope
import zendesk.chat.Chat

/**
 * Reconnects Zendesk Chat every minute while this scope is active.
 */
suspend fun CoroutineScope.keepChatConnection() {
    // Activity is checked before each connect, so cancellation stops the loop within one delay.
    while (ScreenHelpers.isScopeActive(this)) {
        Chat.INSTANCE
            .providers()
            .connectionProvider()
            .connect()

        // The delay is 60,000 ms, one minute between connect calls.
        delayFor(60_000)
    }
}
