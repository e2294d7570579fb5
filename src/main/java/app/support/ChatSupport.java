/*
 * Static chat state that ChatNotifier reads and writes, and a factory for the chat screen
 * configuration that ChatNotifier's notification opens.
 */
package app.support;

import java.util.ArrayList;
import java.util.Arrays;

import app.chat.Conversation;

import app.messaging.MessagingConfig;

import matcher.StringUtils;

import zendesk.chat.ChatEngine;
import zendesk.classic.messaging.MessagingActivity;

public abstract class ChatSupport {
    public static boolean isActive;
    /**
     * Id of the last chat log entry ChatNotifier has seen; it starts empty and is overwritten with
     * each new entry.
     */
    public static String lastLogId = "";
    public static final boolean isReady = !StringUtils.isValid("");

    public static MessagingConfig buildChatConfig() {
        int i = MessagingActivity.i;
        MessagingConfig messagingConfig = new MessagingConfig();
        messagingConfig.engineList = new ArrayList<>();
        messagingConfig.engines = new ArrayList<>();
        messagingConfig.theme = 2132018412;
        messagingConfig.toolbarStyle = 2132018386;
        messagingConfig.showTitle = false;
        messagingConfig.iconRes = 2131232101;
        // Replaces the empty engines list set above, so the screen runs with the single engine
        // from ChatEngine.engine().
        messagingConfig.engines = Arrays.asList(new Conversation[]{ChatEngine.engine()});
        return messagingConfig;
    }
}
