/*
 * Supplies the media notification's title, text, large icon and tap action by reading state from
 * the playback service it was built with. The title is the titles entry at the player's current
 * item index, parsed as an integer and passed with the context to d_2.c. The text and icon are the
 * service's title and artwork fields as they stand at each call.
 */
package playback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import app.obbefen.muslim.MainActivity;
import app.obbefen.muslim.services.ExoPlayer_Service;

import com.bumptech.glide.d_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final Context context;
    public final String[] titles;
    public final ExoPlayer_Service service;
    public NotificationDescriptionAdapter(Context c, String[] t, ExoPlayer_Service s) {
        context = c;
        titles = t;
        service = s;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        // Reads the index from the service's player, not the player argument. An index outside
        // titles throws ArrayIndexOutOfBoundsException, and a non-numeric entry throws
        // NumberFormatException.
        int currentIndex = service.player.getCurrentMediaItemIndex();
        return d_2.c(Integer.parseInt(titles[currentIndex]),context);
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        int flags;
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there. UPDATE_CURRENT refreshes the one intent under request code 0 instead of
        // making another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags= PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags= PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Uses the service as the Context. SINGLE_TOP reuses MainActivity if it is already on top
        // rather than stacking a second copy.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, intent, flags);
        return pendingIntent;
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        String media = service.title;
        return media;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // Returning null leaves the notification without a large icon, and the callback is not
        // called here.
        Bitmap bitmap = service.artwork;
        if (bitmap != null) {
            return bitmap;
        }
        return null;
    }
}
