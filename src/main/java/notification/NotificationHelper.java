/*
 * On API 26 and later, construction creates a low-importance channel, and every notification built
 * here opens MainActivity when tapped. shownIds lists the ids of notifications that were shown;
 * indexOf looks one up, and cancelAll cancels each one and empties the list. Nothing in this class
 * adds to shownIds, so callers must record each id they post.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.aom.muaythaichrono.MainActivity;
import org.aom.muaythaichrono.R;

/**
 * Builds the timer's notifications and remembers the ids shown, so that they can all be cancelled.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "timer";

    public final Context context;
    public final NotificationManager manager;
    public final List<Integer> shownIds = new ArrayList<>();

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one that already exists does no harm, so every
        // construction may repeat it.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * A tap on the notification opens the app; the id keeps each notification's intent apart.
     */
    public Notification buildNotification(int id, String title, String text) {
        // Before API 26 the builder takes no channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        // FLAG_IMMUTABLE stops the app that fires the intent from filling in or changing it.
        PendingIntent intent = PendingIntent.getActivity(context, id,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        return builder.setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(intent)
                .build();
    }

    public int indexOf(int id) {
        // The int is boxed and matched with equals; the result is -1 for an id that was never
        // recorded or was cleared by cancelAll.
        return shownIds.indexOf(id);
    }

    public void cancelAll() {
        // Only recorded ids are cancelled; a notification posted without being added here stays
        // shown.
        for (Integer id : shownIds) {
            manager.cancel(id);
        }
        shownIds.clear();
    }
}
