/*
 * Ties the playback service's lifetime to the player notification. Posting an ongoing notification
 * moves the service to the foreground, a non-ongoing one takes it out, and cancelling the
 * notification stops the service.
 */
package playback;

import android.app.Notification;

import app.obbefen.muslim.services.ExoPlayer_Service;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class ServiceNotificationListener implements PlayerNotificationManager.NotificationListener {

    public final ExoPlayer_Service service;

    public ServiceNotificationListener(ExoPlayer_Service s) {
        service = s;
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // Runs whether or not the user dismissed the notification, since dismissedByUser is not
        // checked.
        service.stopSelf();
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        // Foreground starts only with an ongoing (playing) notification; a paused, non-ongoing
        // notification drops foreground but stays visible.
        if (ongoing) {
            service.startForeground(notificationId, notification);
        } else {
            service.stopForeground(false);
        }
    }
}
