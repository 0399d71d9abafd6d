/*
 * Wraps the playback service in a Binder so that a client bound to it reaches the service instance
 * through the service field.
 */
package playback;

import android.os.Binder;

import app.obbefen.muslim.services.ExoPlayer_Service;

public final class ServiceBinder extends Binder {
    public final ExoPlayer_Service service;
    public ServiceBinder(ExoPlayer_Service service) {
        super();
        this.service =service;
    }
}
