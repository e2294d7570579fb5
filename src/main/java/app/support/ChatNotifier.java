/*
 * Posts a system notification for the newest chat log entry while ChatSupport.isActive is set.
 * update takes the last log and drops it if its id equals ChatSupport.lastLogId. Otherwise it
 * records that id and takes the text from a message, or the file name from an attachment. The
 * notification opens the chat screen through a PendingIntent built from
 * ChatSupport.buildChatConfig. It is posted only when the notification permission is granted. The
 * static fields in ChatSupport carry the seen id and the active flag from one update to the next.
 */
package app.support;

import app.notification.NotificationHelper;

import app.messaging.MessagingConfig;

import kotlin.collections.CollectionsKt;

import app.support2.RideScreenUtils;

import app.compat.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import app.config.MessagingConfiguration;

import kotlinx.coroutines.flow.StateFlow;

import app.random.RandomDefaults;

import app.settings.StringResources;

import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatLog;
import zendesk.chat.ChatState;
import zendesk.chat.Observer;

public final class ChatNotifier implements Observer {
    public final Context context;
    /**
     * Read again for every notification; its current value is cast to StringResources to look up
     * the title under the key menu.support.
     */
    public final StateFlow localizer;

    public ChatNotifier(Context context, StateFlow localizer) {
        this.context = context;
        this.localizer = localizer;
    }

    @Override // zendesk.chat.Observer
    public final void update(Object obj) {
        String str;
        Notification.Builder builder;
        ChatState chatState = (ChatState) obj;
        // A null state or an empty log list returns before lastLogId is touched, so the stored id
        // still guards the next update.
        if (chatState == null || chatState.getChatLogs().isEmpty()) {
            return;
        }
        ChatLog chatLog = (ChatLog) CollectionsKt.last(chatState.getChatLogs());
        // The same last entry often arrives again with later state updates; matching the stored id
        // drops it, so one entry gives at most one notification.
        if (RideScreenUtils.equalsNullSafe(chatLog.getId(), ChatSupport.lastLogId)) {
            return;
        }
        // Stored before the isActive check, so entries that arrive while inactive also count as
        // seen and cannot notify later.
        ChatSupport.lastLogId = chatLog.getId();
        if (ChatSupport.isActive) {
            if (chatLog instanceof ChatLog.Message) {
                str = ((ChatLog.Message) chatLog).getMessage();
            } else if (!(chatLog instanceof ChatLog.AttachmentMessage)) {
                return;
            } else {
                str = ((ChatLog.AttachmentMessage) chatLog).getAttachment().getName();
            }
            // Cleared before the notification is built, so only the first qualifying entry after
            // activation notifies.
            ChatSupport.isActive = false;
            MessagingConfig buildChatConfig = ChatSupport.buildChatConfig();
            // The chat screen opened from the notification skips the pre-chat form and the agent
            // availability check.
            MessagingConfiguration[] configurations = {ChatConfiguration.builder().withPreChatFormEnabled(false).withAgentAvailabilityEnabled(false).build()};
            Context context = this.context;
            // 67108864 = PendingIntent.FLAG_IMMUTABLE
            PendingIntent intent = PendingIntent.getActivity(context, 0, buildChatConfig.createIntent(context, configurations), 67108864);
            // From API 26 a notification must name a channel, so the channel is registered with
            // NotificationManager before the builder is made.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                NotificationHelper.init();
                notificationManager.createNotificationChannel(NotificationHelper.createChannel());
                builder = NotificationHelper.createBuilder(context);
            } else {
                builder = new Notification.Builder(context);
            }
            Notification build = builder.setContentTitle(((StringResources) localizer.getValue()).getString("menu.support")).setContentText(str).setSmallIcon(2131231214).setContentIntent(intent).setAutoCancel(true).build();
            NotificationManagerCompat notificationCompat = new NotificationManagerCompat(context);
            // 0 is PackageManager.PERMISSION_GRANTED; without the permission the built
            // notification is dropped.
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                RandomDefaults.serializedRandom.getClass();
                // A random id keeps each notification separate instead of replacing the one posted
                // before.
                notificationCompat.notify(RandomDefaults.defaultRandom.get().nextInt(), build);
                ChatSupport.isActive = false;
            }
        }
    }
}
