/*
 * Receives the download manager's warnings and writes them to the log.
 */
package app.surface;

import android.util.Log;

import download2.MessageSink;

/** The download manager's logger for ZikrDownloader's downloads. */
public final class ActionCallback implements MessageSink {
    /**
     * Kept as given; no method here reads owner or kind.
     */
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onWarning(String warning) {
        // Warnings go to the log under the tag "MyDownloader" and are not shown to the user.
        Log.w("MyDownloader", warning);
    }
}
