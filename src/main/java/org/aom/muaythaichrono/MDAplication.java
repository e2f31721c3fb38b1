/*
 * Keeps itself in a static field when created, builds one NotificationHelper on the first request
 * and returns that same helper afterwards.
 */
package org.aom.muaythaichrono;

import android.app.Application;

import notification.NotificationHelper;

public class MDAplication extends Application {
    /**
     * Null until onCreate has run.
     */
    public static MDAplication instance;

    private NotificationHelper notificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public NotificationHelper getNotificationHelper() {
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(this);
        }
        return notificationHelper;
    }
}
