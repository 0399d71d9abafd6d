/*
 * Receives download warnings as a MessageSink and writes each one to the Android log at warning
 * level under the MyDownloader tag.
 */
package util;

import android.util.Log;

import download2.MessageSink;

/** The download manager's logger for Downloader's font and tafsir downloads. */
public final class Logger2 implements MessageSink {
    public final Object owner;
    public final int kind;

    public Logger2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onWarning(String warning) {
        Log.w("MyDownloader", warning);
    }
}
