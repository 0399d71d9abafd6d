/*
 * Builds and posts a persistent, silent notification that lists today's prayer times and names the
 * next prayer, or removes it when either of two settings is off. Times come from the Azan_Time
 * held in azanTime. They are read by index (0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 maghrib, 5 isha)
 * and turned into epoch millis or display text through DownloadDialog helpers. updateNotification
 * formats the text and makes sure the low-importance channel exists on API 26+. It then checks
 * both preferences and posts or cancels notification id 1 through a NotificationManagerProvider
 * that wraps the given context.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import app.obbefen.muslim.MainActivity;
import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.home.azan.Azan_Time;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import app.download.ui.DownloadDialog;

import logging.Logger2;

import androidx.core.app.NotificationCompat;

import com.pixplicity.easyprefs.library.Prefs;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class AzanWidgetNotifier {
    /**
     * Source of every time shown. Indices 0 to 5 are read in the order fajr, sunrise, dhuhr, asr,
     * maghrib, isha, and updateNotification also reads index 7.
     */
    public final Azan_Time azanTime;

    /**
     * Both branches build the same Azan_Time, so variant has no effect on the resulting state.
     */
    public AzanWidgetNotifier(int variant) {
        switch (variant) {
            case 1:
                azanTime = new Azan_Time();
                return;
            default:
                azanTime = new Azan_Time();
                return;
        }
    }

    /**
     * Returns the name of the first time today that has not yet been reached. The loop counts how
     * many times, in index order, are at or before now; for example, after sunrise but before
     * dhuhr it stops at 2 and yields dhuhr. The walk relies on the six times ascending, because it
     * stops at the first one still ahead.
     */
    public String getCurrentPrayerName(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        int prayerIndex = 0;
        while (prayerIndex < 6
                && currentTimeMillis >= DownloadDialog.parseDateMillis(azanTime.azan_time(prayerIndex, 0))) {
            prayerIndex++;
        }

        // 6 means every time of today has passed, so fajr is the next one
        switch (prayerIndex) {
            case 0:
            case 6:
                return context.getString(R.string.azan_fajr);
            case 1:
                return context.getString(R.string.sunrise);
            case 2:
                return context.getString(R.string.azan_dhuhr);
            case 3:
                return context.getString(R.string.azan_asr);
            case 4:
                return context.getString(R.string.azan_maghrib);
            case 5:
                return context.getString(R.string.azan_isha);
            default:
                return context.getString(R.string.azan_fajr);
        }
    }

    /**
     * Formats the stored time at prayerIndex for display; every time shown in the notification
     * goes through here.
     */
    public String formatPrayerTime(int prayerIndex) {
        return DownloadDialog.formatTime(azanTime.azan_time(prayerIndex, 0));
    }

    /**
     * Safe to call repeatedly: the channel is only created when missing, and posting with the same
     * id replaces the earlier notification.
     */
    public void updateNotification(Context context) {
        d_2.O(context);

        long currentTimeMillis = System.currentTimeMillis();
        Azan_Time azan = this.azanTime;
        // Sunrise (index 1) is not read here, so the title's next prayer moves from fajr straight
        // to dhuhr.
        long fajrMillis = DownloadDialog.parseDateMillis(azan.azan_time(0, 0));
        long dhuhrMillis = DownloadDialog.parseDateMillis(azan.azan_time(2, 0));
        long asrMillis = DownloadDialog.parseDateMillis(azan.azan_time(3, 0));
        long maghribMillis = DownloadDialog.parseDateMillis(azan.azan_time(4, 0));
        long ishaMillis = DownloadDialog.parseDateMillis(azan.azan_time(5, 0));

        // Picks the first of fajr, dhuhr, asr, maghrib and isha still ahead of now and joins its
        // name and time with two spaces. For example, between asr and maghrib the title gets the
        // maghrib name and formatPrayerTime(4). Once isha has passed, it shows the fajr name with
        // the time at index 7.
        String nextPrayerText = currentTimeMillis < fajrMillis ? context.getString(R.string.azan_fajr) + "  " + formatPrayerTime(0) : currentTimeMillis < dhuhrMillis ? context.getString(R.string.azan_dhuhr) + "  " + formatPrayerTime(2) : currentTimeMillis < asrMillis ? context.getString(R.string.azan_asr) + "  " + formatPrayerTime(3) : currentTimeMillis < maghribMillis ? context.getString(R.string.azan_maghrib) + "  " + formatPrayerTime(4) : currentTimeMillis < ishaMillis ? context.getString(R.string.azan_isha) + "  " + formatPrayerTime(5) : context.getString(R.string.azan_fajr) + "  " + formatPrayerTime(7);

        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DATE, 0);
        Date today = calendar.getTime();

        String dayName = (new SimpleDateFormat("EE", Locale.getDefault())).format(today);

        String primaryDate = f_2.d(0, context);
        String secondaryDate = f_2.c(0, context);

        // When secondaryDate is empty the " - " separator is left out too, so the line ends with
        // primaryDate instead of a dangling dash.
        String dateLine = secondaryDate.length() == 0 ? dayName + ", " + primaryDate : dayName + ", " + primaryDate + " - " + secondaryDate;
        String fajr = context.getString(R.string.azan_fajr);
        String sunrise = context.getString(R.string.sunrise);
        String dhur = context.getString(R.string.azan_dhuhr);
        String asr = context.getString(R.string.azan_asr);
        String maghrib = context.getString(R.string.azan_maghrib);
        String isha = context.getString(R.string.azan_isha);
        String sunrise1 = formatPrayerTime(1);
        String fajr2 = formatPrayerTime(0);
        String dhur2 = formatPrayerTime(2);
        String asr2 = formatPrayerTime(3);
        String maghrib2 = formatPrayerTime(4);
        String isha2 = formatPrayerTime(5);
        // The content has two lines: the date line with sunrise, then the five prayers separated
        // by " | ".
        StringBuilder contentBuilder = new StringBuilder();
        contentBuilder.append(dateLine);
        contentBuilder.append(" | ");
        contentBuilder.append(sunrise);
        contentBuilder.append(" ");
        contentBuilder.append(sunrise1);
        contentBuilder.append("\n").append(fajr).append(" ").append(fajr2);
        contentBuilder.append(" | ").append(dhur).append(" ").append(dhur2);
        contentBuilder.append(" | ").append(asr).append(" ").append(asr2);
        contentBuilder.append(" | ").append(maghrib).append(" ").append(maghrib2);
        contentBuilder.append(" | ");
        contentBuilder.append(isha);
        contentBuilder.append(" ");
        contentBuilder.append(isha2);
        // Trims only the ends of the whole text; the newline between the two lines stays.
        String content = StringsKt.trim((CharSequence) contentBuilder.toString()).toString();

        NotificationManagerProvider provider;

        provider = new NotificationManagerProvider(context);
        // Channels exist only from API 26; on older versions the notification is posted without
        // one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager channelManager = provider.getNotificationManager();

            Object existingChannel;
            if (channelManager != null) {
                existingChannel = channelManager.getNotificationChannel("Azan_Widget_Channel_ID");
            } else {
                existingChannel = null;
            }

            // The channel is created only once; later calls reuse it with whatever settings it
            // already has.
            if (existingChannel == null) {
                // Low importance with sound, vibration and badge off keeps this always-present
                // notification from alerting on every refresh.
                NotificationChannel channel = new NotificationChannel("Azan_Widget_Channel_ID", context.getString(R.string.azan_time), NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                channelManager = provider.getNotificationManager();
                if (channelManager != null) {
                    channelManager.createNotificationChannel(channel);
                }
            }
        }

        // Both checks return early without cancelling, so an uninitialised Prefs leaves any
        // earlier notification on screen.
        SharedPreferences preferences = Prefs.getPreferences();
        if (preferences == null) {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            return;
        }
        boolean azanTimeNotification = preferences.getBoolean("azan_service", true);
        SharedPreferences widgetPreferences = Prefs.getPreferences();
        if (widgetPreferences == null) {
            Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            return;
        }
        boolean azanWidget = widgetPreferences.getBoolean("azan_widget", true);

        // Both settings default to true, so the notification shows unless one of them has been
        // turned off.
        if (azanTimeNotification && azanWidget) {
            NotificationManager manager = provider.getNotificationManager();

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            CharSequence styleTitle = provider.getString(R.string.azan_time);

            style.setSummaryText(styleTitle);
            style.bigText(content);

            int flag = 0;
            // From API 31 a mutability flag is required: 201326592 is FLAG_UPDATE_CURRENT combined
            // with FLAG_IMMUTABLE, while older versions use FLAG_UPDATE_CURRENT (134217728) alone.
            if (Build.VERSION.SDK_INT >= 31) {
                flag = 201326592;
            } else {
                flag = 134217728;
            }

            // Tapping opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT reuses one
            // PendingIntent across refreshes.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), flag);

            Context applicationContext = provider.getApplicationContext();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "Azan_Widget_Channel_ID");

            builder.setContentTitle(provider.getString(R.string.azan) + " " + nextPrayerText);
            // The collapsed text is the first 40 characters plus "...", and the "..." is added
            // even when the content is shorter.
            String summaryText = StringsKt.take(content, 40) + "...";

            builder.setContentText(summaryText);
            builder.setSmallIcon(R.drawable.round_mosque_24);
            builder.setContentIntent(pendingIntent);
            // Ongoing and not auto-cancelling, the notification stays until the else branch below
            // cancels id 1.
            builder.setAutoCancel(false);
            builder.setShowWhen(false);
            builder.setOngoing(true);
            builder.setSound(null);
            // -1 is PRIORITY_LOW, matching the channel's importance on versions without channels;
            // visibility 1 is VISIBILITY_PUBLIC, so the full text shows on the lock screen.
            builder.setPriority(-1);
            builder.setCategory("service");
            builder.setGroup("azan_notify_widget");
            builder.setStyle(style);
            builder.setVisibility(1);
            // The fixed id 1 makes each call replace the previous notification rather than add
            // another.
            manager.notify(1, builder.build());
        } else {
            // Removes the notification left by earlier calls once either setting is off.
            NotificationManager manager = provider.getNotificationManager();
            manager.cancel(1);
        }
    }
}
