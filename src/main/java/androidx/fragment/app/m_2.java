package androidx.fragment.app;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.io.File;
import java.util.ArrayList;

import app.obbefen.muslim.services.ExoPlayer_Service;
import app.surface.ConnectionTarget;
import app.surface.SessionConnector;

/**
 * A shrunk lambda with two roles picked by kind: 20 starts the recitation service's player on its
 * playlist (the downloaded mp3 of a track when it is there, else the stream); the other is a
 * Media3 session custom command (BackgroundTask kind 5), which does nothing here.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public m_2(SessionConnector connector, ConnectionTarget target, String action, Bundle extras) {
        this.kind = 0;
        this.first = connector;
        this.second = target;
        this.third = action;
        this.fourth = extras;
    }

    public m_2(ExoPlayer_Service service, Context context, String[] tracks, int kind) {
        this.kind = kind;
        this.first = service;
        this.second = context;
        this.third = tracks;
        this.fourth = null;
    }

    // the Media3 session roles of TaskDispatcher (kinds 1 and 10), which do nothing here
    public m_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    @Override
    public void run() {
        if (kind != 20) return;
        ExoPlayer_Service service = (ExoPlayer_Service) first;
        Context context = (Context) second;
        String folder = service.folderName;
        ArrayList<MediaItem> items = new ArrayList<>();
        for (String track : (String[]) third) {
            File local = new File(context.getFilesDir(), "voice/" + folder + "/" + track + ".mp3");
            Uri uri = local.exists() ? Uri.fromFile(local)
                    : Uri.parse("https://files.voicehost.example/quran/voice/" + folder + "/" + track + ".mp3");
            items.add(MediaItem.fromUri(uri));
        }
        if (service.player != null) service.player.release();
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        player.setMediaItems(items, Math.min(service.startIndex, Math.max(0, items.size() - 1)), service.startPosition);
        player.prepare();
        player.play();
        service.player = player;
    }
}
