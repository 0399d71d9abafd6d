/*
 * Context wrapper that fetches the system NotificationManager on first request and caches it in a
 * field for later calls. The notifier also relies on it for getString and getApplicationContext.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

public final class NotificationManagerProvider extends ContextWrapper {
    public NotificationManager notificationManager;

    public NotificationManagerProvider(Context base) {
        super(base);
    }

    public final NotificationManager getNotificationManager() {
        NotificationManager notificationManager = this.notificationManager;
        if (notificationManager == null) {
            Object object = getSystemService(NOTIFICATION_SERVICE);

            notificationManager = (NotificationManager) object;
            this.notificationManager = notificationManager;
        }

        return notificationManager;
    }
}
