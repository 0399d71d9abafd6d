/*
 * A coroutine body in Kotlin's suspend-lambda form that writes a download's progress counters,
 * downloaded_bytes and last_modified_at, into its downloads row through the DAO's database. invoke
 * builds a fresh copy through create and runs invokeSuspend at once, which returns the number of
 * updated rows, or Unit if the update throws.
 */
package app.download.db;

import android.content.ContentValues;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UpdateDownloadProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long downloadedBytes;
    public final long lastModifiedAt;

    public final DownloadDao dao;
    public final int downloadId;

    public UpdateDownloadProgress(long downloadedBytes, long lastModifiedAt, DownloadDao dao, int downloadId, Continuation continuation) {
        super(2, continuation);
        this.downloadedBytes = downloadedBytes;
        this.lastModifiedAt = lastModifiedAt;
        this.dao = dao;
        this.downloadId = downloadId;
    }

    public final Continuation create(Object value, Continuation continuation) {
        DownloadDao dao = this.dao;
        int downloadId = this.downloadId;
        return new UpdateDownloadProgress(downloadedBytes, lastModifiedAt, dao, downloadId, continuation);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((UpdateDownloadProgress) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure, before any write is attempted.
        ResultKt.throwOnFailure(result);
        try {
            ContentValues contentValues = new ContentValues();
            long downloadedBytes = this.downloadedBytes;
            contentValues.put("downloaded_bytes", new Long(downloadedBytes));
            long lastModifiedAt = this.lastModifiedAt;
            contentValues.put("last_modified_at", new Long(lastModifiedAt));
            // The id is bound as an argument rather than concatenated; an unknown id updates zero
            // rows and yields 0 rather than an error.
            int update = dao.database.update("downloads", contentValues, "id = ? ", 
            	new String[]{String.valueOf(downloadId)});
            return new Integer(update);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a NullPointerException when dao.database was never set, is
            // printed and swallowed, so the caller gets Unit instead of an Integer.
            return unit;
        }
    }
}
