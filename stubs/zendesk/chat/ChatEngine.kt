// Stand-in for Zendesk Chat's ChatEngine (the conversation with Zendesk's chat service): keeps the messages the app sends in memory, for this process, and hands the whole log back after each one.
package zendesk.chat

import app.chat.ApplyMessagingItemsCommand
import app.chat.BaseConversation
import app.chat.ChatEvent
import app.chat.ChatSettings
import app.chat.ConnectionState
import app.chat.MessageSubmittedEvent
import app.chat.StatusListener
import app.chat.UpdateConnectionStateEvent

class ChatEngine private constructor() : BaseConversation() {

    override fun getId(): String = "zendesk_chat"

    override fun isConversationOngoing(statusListener: StatusListener) {
        statusListener.onConversationOngoing(this, log().isNotEmpty())
    }

    override fun start(chatSettings: ChatSettings) {
        notifyObservers(UpdateConnectionStateEvent(ConnectionState.CONNECTED))
        notifyObservers(ApplyMessagingItemsCommand(log()))
    }

    override fun stop() {
    }

    override fun onEvent(chatEvent: ChatEvent) {
        if (chatEvent is MessageSubmittedEvent) {
            // Only the visitor's own messages enter the log, under a fixed name with ids counting
            // up from "1"; no agent ever replies and nothing leaves the process.
            synchronized(LOG) { LOG.add(ChatLog.Message((LOG.size + 1).toString(), "Visitor", chatEvent.text)) }
            notifyObservers(ApplyMessagingItemsCommand(log()))
        }
    }

    companion object {
        /** The chat's log: every message sent since the process started. */
        private val LOG = ArrayList<ChatLog>()

        @JvmStatic
        fun engine(): ChatEngine = ChatEngine()

        /** The messages the chat holds, oldest first. */
        @JvmStatic
        fun log(): List<ChatLog> = synchronized(LOG) { ArrayList(LOG) }
    }
}
