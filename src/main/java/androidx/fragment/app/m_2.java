/*
 * Up to four untyped arguments are kept, whose meaning depends on the constructor used; run acts
 * only for kind 20 and returns at once for every other kind.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

import app.obbefen.muslim.services.ExoPlayer_Service;
import app.surface.ConnectionTarget;
import app.surface.SessionConnector;

/**
 * A shrunk lambda with roles picked by kind: 20 starts the recitation service's player once its
 * cover is loaded (ExoPlayer_Service.startPlayer); the other is a Media3 session custom command
 * (BackgroundTask kind 5), which does nothing here; kind 15 is PlayerView's API 34 surface-sync
 * step, which does nothing here either.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This form always sets kind 0, so its run does nothing.
     */
    public m_2(SessionConnector connector, ConnectionTarget target, String action, Bundle extras) {
        this.kind = 0;
        this.first = connector;
        this.second = target;
        this.third = action;
        this.fourth = extras;
    }

    /**
     * The form that stores an ExoPlayer_Service in first; the context and tracks are kept, but run
     * reads neither.
     */
    public m_2(ExoPlayer_Service service, Context context, String[] tracks, int kind) {
        this.kind = kind;
        this.first = service;
        this.second = context;
        this.third = tracks;
        this.fourth = null;
    }

    /**
     * The sync group, view and callback are stored, but run reads none of them.
     */
    public m_2(holder.ValueHolder syncGroup, android.view.SurfaceView view, Runnable callback, int kind) {
        this.kind = kind;
        this.first = syncGroup;
        this.second = view;
        this.third = callback;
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
        // Kind 20 requires first to be an ExoPlayer_Service, whichever constructor set it, or the
        // cast throws.
        ExoPlayer_Service service = (ExoPlayer_Service) first;
        service.startPlayer(service);
    }
}
