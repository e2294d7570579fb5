// Stand-in for Zendesk Chat's ChatState: the chat's log as an observer is handed it.
package zendesk.chat;

import java.util.List;

public final class ChatState {
    /**
     * Only logs here; Zendesk's also reports agents and session status.
     */
    private final List<ChatLog> chatLogs;

    public ChatState(List<ChatLog> chatLogs) {
        this.chatLogs = chatLogs;
    }

    public List<ChatLog> getChatLogs() {
        return chatLogs;
    }
}
