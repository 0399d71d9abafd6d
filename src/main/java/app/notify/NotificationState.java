/*
 * Context wrapper carrying a notification manager and a channel id; its constructor leaves both
 * fields unset.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

public final class NotificationState extends ContextWrapper {

    public NotificationManager notificationManager;

    public String channelId;

    public NotificationState(Context base) {
        super(base);
    }
}
