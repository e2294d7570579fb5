// Stand-in for the shrinker's outlined API 26 notification steps (AndroidX core's NotificationCompat
// helpers): the channel the app's notifications go to and a builder tied to it.
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public static final String CHANNEL_ID = "default";

    private NotificationHelper() {
    }

    public static void init() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * A Notification.Builder with a channel id needs API 26, unlike NotificationCompat.Builder,
     * which also works on older versions.
     */
    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
