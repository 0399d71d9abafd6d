/*
 * Packs one deferred action into a Runnable: kind picks a branch of run(), and first and second
 * hold that branch's two arguments, which are cast back to their real types when the task runs.
 * The branches cover media-metrics reporting, zip extraction, sequential-executor chaining,
 * typeface and audio-event delivery, audio routing, session acquisition, codec work, frame-size
 * and surface updates, purchase-failure logging and job completion. Some branches post further
 * work to a Handler, such as kind 11 posting a new TaskRunnable of kind 12, so one class carries a
 * chain of steps across threads. A kind paired with arguments of the wrong types fails with
 * ClassCastException when run.
 */
package app.muslim.adapter;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import playerui.PlayerView;

import analytics.AnalyticsCollector;
import analytics.EventAction;
import analytics.EventStamp;
import analytics.MetricsReporter;

import audio.AudioEventBridge;
import audio.AudioOutput;
import audio.CapabilitiesReceiver;
import audio.OutputCapabilities;
import audio.RoutingListener;

import billing.PurchaseListeners;

import callback.CallbackRunnable;

import codec.CodecListener;
import codec.CodecLock;
import codec.CodecRenderer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import drm.SessionManager;
import drm.SessionReference;

import executor.SequentialExecutor;

import extractor.SeekIndex;

import font.TypefaceReceiver;

import holder.ValueHolder;

import media.FrameSize;
import media.TrackFormat;

import playback.AudioEvent;
import playback.DecoderStats;
import playback.FrameSizeEvent;
import playback.PlayerBridge;
import playback.PlayerCore;
import app.util2.TaggedHolder;

import purchase.PurchaseCallback;
import purchase.PurchaseObserver;

import render.RenderTask;

import scheduling.CodecTaskHolder;

import session.DownloadSession;

import source.PeriodId;
import source.PeriodLoader;

import billing.PurchaseInfo;

import surface.SurfaceTextureOwner;

import kotlin.text.StringsKt;

import util.Platform;
import util.ValueConsumer;

import video.VideoSink;

import worker.WorkHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run(): values 0 to 24 have their own case, and any other value finishes
     * a scheduler job.
     */
    public final int kind;
    /**
     * Its type depends on kind; for example, it is the executor in case 7 but the Runnable in case
     * 18.
     */
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 24; the PurchaseInfo argument is not stored, so run() sees only the
     * listeners and the code.
     */
    public TaskRunnable(PurchaseListeners first, PurchaseInfo source, Integer second) {
        this.kind = 24;
        this.first = first;
        this.second = second;
    }

    /**
     * The caller must pair kind with arguments of the types that branch casts to.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind unpacks first/second into its own types and runs one action.
    @Override
    public final void run() {
        int caseKind = kind;
        // Loop counter for the second listener list in case 24, which is its only user.
        int secondIndex = 0;
        switch (caseKind) {
			
			
			case 0:
        PlayerView.a((PlayerView) this.first, (Bitmap) this.second);return;

			
			
			case 1:
        {
        MetricsReporter holder = (MetricsReporter) this.first;
        TrackChangeEvent event = (TrackChangeEvent) this.second;
        // Cases 1 to 5 differ only in which event type is forwarded to the reporter's playback
        // session.
        holder.playbackSession.reportTrackChangeEvent(event);return;}

			
			
			case 2:
        {
        MetricsReporter holder = (MetricsReporter) this.first;
        NetworkEvent event = (NetworkEvent) this.second;
        holder.playbackSession.reportNetworkEvent(event);return;}

			
			
			case 3:
        {
        MetricsReporter holder = (MetricsReporter) this.first;
        PlaybackErrorEvent event = (PlaybackErrorEvent) this.second;
        holder.playbackSession.reportPlaybackErrorEvent(event);return;}

			
			
			case 4:
        {
        MetricsReporter holder = (MetricsReporter) this.first;
        PlaybackMetrics event = (PlaybackMetrics) this.second;
        holder.playbackSession.reportPlaybackMetrics(event);return;}

			
			
			case 5:
        {
        MetricsReporter holder = (MetricsReporter) this.first;
        PlaybackStateEvent event = (PlaybackStateEvent) this.second;
        holder.playbackSession.reportPlaybackStateEvent(event);return;}

			
			
			case 6:
        {
        WorkHolder holder = (WorkHolder) this.first;
        Handler handler = (Handler) this.second;
                try {
					
                    // holder.source is the archive and holder.target the destination prefix; each
                    // entry name is appended to that prefix exactly as stored.
                    File archive = (File) holder.source;
                    String destination = (String) holder.target;

					
                    FileInputStream fileStream = new FileInputStream(archive);
                    ZipInputStream zipStream = new ZipInputStream(fileStream);
					
					
					ZipEntry nextEntry;
                    // Entries are handled in archive order, so a file may arrive before any entry
                    // for its directory; its parent is therefore created below.
                    while ((nextEntry = zipStream.getNextEntry()) != null) {
                        Log.v("Decompress", "Unzipping " + nextEntry.getName());

						
                        if (nextEntry.isDirectory()) {
                            String path = destination + nextEntry.getName();
                            File dir = new File(path);
                            // The canonical path resolves .. segments, so an entry such as ../x
                            // yields a path outside the prefix and the check below throws.
                            String canonicalPath = dir.getCanonicalPath();
                            canonicalPath.getClass();
                            // Reject entries that would resolve outside the destination.
                            if (!StringsKt.startsWith(canonicalPath, destination, false)) {
                                throw new FileNotFoundException("Invalid path");
                            }
                            // Existing directories are left as they are.
                            if (!dir.isDirectory()) {
                                dir.mkdirs();
                            }
                        } else {
                            String path = destination + nextEntry.getName();
                            // Reject entries that would resolve outside the destination.
                            if (!StringsKt.startsWith(new File(path).getCanonicalPath(), destination, false)) {
                                throw new FileNotFoundException("Invalid path");
                            }
                            File parentDir = new File(path).getParentFile();
                            if (parentDir != null && !parentDir.isDirectory()) {
                                parentDir.mkdirs();
                            }
                            FileOutputStream outputStream = new FileOutputStream(path);
							
							
                            // Copies in 8192-byte chunks until read returns -1 at the end of the
                            // current entry.
                            byte[] buffer = new byte[8192];
                            int readBytes;
                            while ((readBytes = zipStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, readBytes);
                            }
                            outputStream.close();
                            zipStream.closeEntry();
                        }
                    }
                    zipStream.close();
                } catch (Exception e) {
                    Log.e("Decompress", "unzip", e);
                }

                // Posted whether extraction succeeded or failed.
                handler.post(new CallbackRunnable(holder, 22));return;}

			
			
			case 7:
        {
        SequentialExecutor holder = (SequentialExecutor) this.first;
        Runnable task = (Runnable) this.second;
                // The finally block makes scheduleNext run even when the task throws, and the
                // exception still propagates afterwards.
                try {
                    task.run();
                } finally {
                    holder.scheduleNext();
                }
				return;
			}
			
			
			case 8:
        ((TypefaceReceiver) this.first).onTypeface((Typeface) this.second);return;
			
			
			case 9:
        {
        AudioEventBridge holder = (AudioEventBridge) this.first;
        DecoderStats stats = (DecoderStats) this.second;
        // The empty synchronized block acquires and releases the monitor of stats, so writes made
        // under that monitor on another thread are visible before the event is sent.
        synchronized (stats) {
        }

			
			
      // Sends event 1013 with a stamp built for the analytics period queue's current period id.
      PlayerBridge session = holder.owner;String tag = Platform.INFO;AnalyticsCollector analytics = session.player.analyticsCollector;analytics.sendEvent(analytics.eventStampFor((PeriodId) analytics.periodQueue.currentPeriodId), 1013, new EventAction(11));return;}

			
			
			case 10:
        {
        AudioEventBridge holder = (AudioEventBridge) this.first;
        AudioEvent event = (AudioEvent) this.second;
        // Delivers the event to primaryAudioTarget; case 20 does the same for
        // secondaryAudioTarget.
        PlayerBridge session = holder.owner;String tag = Platform.INFO;DownloadSession.dispatch(session.player.primaryAudioTarget, event);return;}

			
			
			case 11:
        {
        WorkHolder holder = (WorkHolder) this.first;
        // Reads the routed device on this thread and hops to the holder's handler only when a
        // device is reported; a null device posts nothing.
        AudioDeviceInfo routedDevice = ((AudioRouting) this.second).getRoutedDevice();
        if (routedDevice != null) {
          ((Handler) holder.target).post(new TaskRunnable(12, holder, routedDevice));
        }return;}

			
			
			case 12:
            {
            WorkHolder holder = (WorkHolder) this.first;
            AudioDeviceInfo device = (AudioDeviceInfo) this.second;
                    // Compares only against the last device stored, so repeated reports for the
                    // same device cause no update.
                    if (((RoutingListener) holder.listener) != null) {
                        CapabilitiesReceiver routing = ((AudioOutput) ((ValueHolder) holder.source).value).capabilitiesReceiver;
                        if (routing != null && !device.equals(routing.routedDevice)) {
                            routing.routedDevice = device;
                            routing.update(OutputCapabilities.forDevice(routing.context, routing.attributes, device));
                        }
                    }return;}

			
			
			case 13:
        {
        SessionReference holder = (SessionReference) this.first;
        TrackFormat format = (TrackFormat) this.second;
        SessionManager owner = holder.manager;
        int activeCount = owner.activeCount;
        // A session is acquired only while the manager has active users and the reference is not
        // released; otherwise the reference gets no session and is not added to references.
        if (activeCount != 0) {
            boolean released = holder.released;
            if (!released) {
                Looper looper = owner.looper;
                // getClass() throws NullPointerException if the manager has no looper.
                looper.getClass();
                holder.session = owner.acquireSession(looper, holder.dispatcher, format, false);
                owner.references.add(holder);
            }
        }return;}

			
			
			case 14:
        {
        CodecTaskHolder holder = (CodecTaskHolder) this.first;
        TaskRunnable task = (TaskRunnable) this.second;
        ((CodecListener) holder.listener).onTaskStart();
        CodecLock lock = (CodecLock) holder.lockHolder;
        synchronized (lock.monitor) {
          lock.prepare();
          task.run();
        }return;}

			
			
			case 15:
        {
        CodecRenderer holder = (CodecRenderer) this.first;
        TaggedHolder tagged = (TaggedHolder) this.second;
        // Runs compute on this thread and publishes its result through pendingResult.
        holder.pendingResult.set(holder.compute(tagged, holder.state, 0));return;}

			
			
			case 16:
        ((ValueConsumer) this.first).accept(this.second);return;
			
			
			case 17:
        ((PeriodLoader) this.first).setSeekIndex((SeekIndex) this.second);return;
			
			
			// Same as case 7, with first and second swapped: first is the task and second the
			// executor.
			case 18:
        {
        Runnable task = (Runnable) this.first;
        SequentialExecutor holder = (SequentialExecutor) this.second;
                try {
                    task.run();
                } finally {
                    holder.scheduleNext();
                }
				return;
			}
			
			
			case 19:
        {
        RenderTask holder = (RenderTask) this.first;
        FrameSize event = (FrameSize) this.second;
        ((VideoSink) holder.sink).sizeListener.onSizeChanged(event);return;}

			
			
			case 20:
        {
        AudioEventBridge holder = (AudioEventBridge) this.first;
        AudioEvent event = (AudioEvent) this.second;
        PlayerBridge session = holder.owner;String tag = Platform.INFO;DownloadSession.dispatch(session.player.secondaryAudioTarget, event);return;}

			
			
			case 21:
        {
        AudioEventBridge holder = (AudioEventBridge) this.first;
        FrameSize event = (FrameSize) this.second;
        PlayerBridge session = holder.owner;String tag = Platform.INFO;
        // The new size is stored on the player before event 25 is queued, so the stored value is
        // already current when the event is queued.
        PlayerCore player = session.player;player.frameSize = event;player.listeners.queueEvent(25, new FrameSizeEvent(event));return;}

			
			
			case 22:
            {
            AudioEventBridge holder = (AudioEventBridge) this.first;
            DecoderStats stats = (DecoderStats) this.second;
                    // As in case 9, the empty block synchronizes with writers of stats before
                    // stats is handed to the event.
                    synchronized (stats) {
                    }

                    PlayerBridge session = holder.owner;
                    String tag = Platform.INFO;
                    AnalyticsCollector analytics = session.player.analyticsCollector;
                    EventStamp target =
                            analytics.eventStampFor(
                                    (PeriodId) analytics.periodQueue.currentPeriodId);
                    analytics.sendEvent(
                            target,
                            1020,
                            new androidx.navigation.ui.c_2(target, stats));
					return;
			}
			
			
			case 23:
            {
			SurfaceTextureOwner holder = (SurfaceTextureOwner) this.first;
            SurfaceTexture texture = (SurfaceTexture) this.second;
                    SurfaceTexture oldTexture = holder.surfaceTexture;
                    Surface oldSurface = holder.surface;
                    // The new Surface wraps the incoming texture and is stored on the holder
                    // before any player switches to it.
                    Surface newSurface = new Surface(texture);

                    holder.surfaceTexture = texture;
                    holder.surface = newSurface;

                    // The copy-on-write iterator walks a snapshot, so listeners added or removed
                    // meanwhile do not disturb this loop.
                    Iterator<PlayerBridge> iterator = ((CopyOnWriteArrayList<PlayerBridge>) holder.listeners).iterator();
                    while (iterator.hasNext()) {
                        PlayerBridge listener = iterator.next();
                        listener.player.setOutputSurface(newSurface);
                    }

                    // The old texture and surface are released only after every listed player has
                    // been given the new surface.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }return;}

			
			
			case 24:
        {
        PurchaseListeners holder = (PurchaseListeners) this.first;
        Integer code = (Integer) this.second;
		// Each list is walked by index up to the size read before its loop; getClass() throws on a
		// null element, and the code is printed once per element, so two callbacks and one
		// observer print three lines.
		ArrayList firstListeners = (ArrayList) holder.callbacks;
            int size = firstListeners.size();
            int index = 0;
            while (index < size) {
                Object listener = firstListeners.get(index);
                index++;
                PurchaseCallback listener2 = (PurchaseCallback) listener;
                listener2.getClass();
                System.out.println("onPurchaseFailed " + code);
            }
            ArrayList otherListeners = (ArrayList) holder.observers;
            int secondSize = otherListeners.size();
            while (secondIndex < secondSize) {
                Object listener = otherListeners.get(secondIndex);
                secondIndex++;
                PurchaseObserver listener2 = (PurchaseObserver) listener;
                listener2.getClass();
                System.out.println("onPurchaseFailed " + code);
            }return;
			}
        default:
			{
        // Reached for any kind other than 0 to 24; passing false to jobFinished tells the
        // scheduler not to reschedule the job.
        JobInfoSchedulerService service = (JobInfoSchedulerService) this.first;
        JobParameters params = (JobParameters) this.second;
        int extra = 0;
        service.jobFinished(params, false);return;}

		}
	}

}
