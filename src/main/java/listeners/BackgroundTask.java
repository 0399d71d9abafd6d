/*
 * Packs up to four untyped arguments with an integer kind so one Runnable class can carry many
 * unrelated jobs, and run() switches on that kind and casts the four slots back to the types its
 * branch expects. The branches copy bundled databases out of the assets and then post a UI step,
 * forward media-source events, gate or dispatch media-session controller work, build a legacy
 * session queue once all artwork futures finish, and complete a controller connection handshake.
 * Others finish a download, load cover art by blocking the worker thread, or schedule a transport
 * event on a named backend. A caller that puts an object in the wrong slot gets a
 * ClassCastException only when run() executes.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import a.ArabicDigits;

import com.pixplicity.easyprefs.library.Prefs;
import a2.UiRunnable;

import a9.PersistEventTask;

import app.obbefen.muslim.R;
import app.obbefen.muslim.services.ExoPlayer_Service;
import app.obbefen.muslim.ui.home.zekr.ZekrHomeFragment;
import app.obbefen.muslim.ui.quran.QuranHomeFragment;

import b8.CoverTransformation;

import app.download.Condition;
import app.download.Consumer;
import app.download.DebugLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import kotlin.text.StringsKt;

import app.surface.ConnectionCallback;
import app.surface.ConnectionHelper;
import app.surface.ConnectionRequest;
import app.surface.ConnectionResult;
import app.surface.ConnectionState;
import app.surface.ConnectionTarget;
import app.surface.ControllerCallback;
import app.surface.ControllerConnection;
import app.surface.ControllerFuture;
import app.surface.ControllerInfo;
import app.surface.ControllerTask;
import app.surface.FutureSequencer;
import app.surface.InProcessBinder;
import app.surface.LegacyStub;
import app.surface.LocalController;
import app.surface.MediaConversions;
import app.surface.PlayerCommandTask;
import app.surface.PlayerState;
import app.surface.PlayerWrapper;
import app.surface.QueueUpdater;
import app.surface.SessionConnector;
import app.surface.SessionHolder;
import app.surface.SessionImpl;
import app.surface.SessionStub;

import f4.ItemDescription;
import f4.QueueItem;
import f4.SessionCompatImpl;

import logging.Logger2;

import app.downloader.DownloadCallback2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import com.bumptech.glide.request.RequestFutureTarget;


import q8.ScheduleCallback;

import qa.ButtonList;

import r8.CctBackend;

import t8.TransportEvent;
import t8.TransportTarget;

import u8.Backend;

import va.ListenableFuture;
import va.ResultFuture;
import va.SettableResult;

import x5.ControllerManager;

import y8.EventScheduler;

import z1.MediaItem;
import z1.PlayerCommands;

public final class BackgroundTask implements Runnable {
   // selects which task run() performs
   public final int kind;
   /**
    * The meaning of these slots depends on kind, and the typed constructors below fill them in a
    * different order from their parameter lists.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Stores the slots in parameter order, so the caller alone decides which branch of run() reads
    * which object.
    */
   public BackgroundTask(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 13, putting the service in third and the context in first to match the casts in
    * that branch.
    */
   public BackgroundTask(ExoPlayer_Service service, Context context, Handler handler, String[] tracks) {
      this.kind = 13;
      this.third = service;
      this.first = context;
      this.second = handler;
      this.fourth = tracks;
   }

   /**
    * Fixes kind 5; the request parameter is accepted but not stored, so only the connector,
    * action, extras and target reach run().
    */
   public BackgroundTask(SessionConnector connector, ConnectionRequest request, String action, Bundle extras, ConnectionTarget target) {
      this.kind = 5;
      this.first = connector;
      this.second = action;
      this.third = extras;
      this.fourth = target;
   }

   /**
    * Fixes kind 12, with the context in first, progress in second, archive in third and name in
    * fourth.
    */
   public BackgroundTask(DownloadCallback2 progress, File archive, String name, Context context) {
      this.kind = 12;
      this.second = progress;
      this.third = archive;
      this.fourth = name;
      this.first = context;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            Context context = (Context)this.first;
            Handler handler = (Handler)this.second;
            ZekrHomeFragment fragment = (ZekrHomeFragment)this.third;
            View root = (View)this.fourth;

            // copy the bundled database from the assets into the app's databases folder
            try {
               // The copy moves 1024-byte chunks until read returns a non-positive count, which
               // marks the end of the asset stream.
               String dir = "/data/data/" + context.getPackageName() + "/databases/";
               InputStream input = context.getAssets().open("azkar_v12.db");
               OutputStream output = new FileOutputStream(dir + "azkar_v12.db");
               byte[] buffer = new byte[1024];

               int read;
               while(true) {
                  read = input.read(buffer);
                  if (read <= 0) {
                     break;
                  }

                  output.write(buffer, 0, read);
               }

               input.close();
               output.close();
            } catch (IOException e) {
               e.printStackTrace();
            }

            // This is posted even when the copy threw, because an IOException is only printed, so
            // the UI step always runs on the handler's thread.
            handler.post(new UiRunnable(1, fragment, root));
            return;
         }
         case 1:
            ((MediaSourceEventListener)this.second).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher)this.first).windowIndex, (MediaSource.MediaPeriodId)this.third, (MediaLoadData)this.fourth);
            return;
         case 2:
            UserMetadata.c((UserMetadata)this.first, (String)this.second, (Map)this.third, (List)this.fourth);
            return;
         case 3: {
            ControllerManager manager = (ControllerManager)this.first;
            AtomicBoolean cancelled = (AtomicBoolean)this.second;
            ControllerTask task = (ControllerTask)this.third;
            AtomicBoolean skipped = (AtomicBoolean)this.fourth;
            // The cancelled check and runTask happen as one step under manager.lock; if cancelled
            // is already true the task is not run and the fourth flag records the skip.
            synchronized(manager.lock) {
               if (!cancelled.get()) {
                  manager.runTask(task);
               } else {
                  skipped.set(true);
               }
            }
            return;
         }
         case 4: {
            SessionConnector connector = (SessionConnector)this.first;
            ResultFuture future = (ControllerFuture)this.second;
            ConnectionCallback callback = (ConnectionCallback)this.third;
            ConnectionRequest request = (ConnectionRequest)this.fourth;

            try {
               // A zero timeout requires the future to be done already; otherwise get throws
               // TimeoutException and the catch releases the request.
               ConnectionTarget target = (ConnectionTarget)future.get(0L, TimeUnit.MILLISECONDS);
               // When removePending reports true, the listener receives the token with false, and
               // connect is still attempted afterwards.
               if (connector.removePending(request)) {
                  callback.listener.onResult(callback.token, false);
               }

               target.connect(callback);
            } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
               // Every failure to obtain the target, including cancellation and interruption, ends
               // by releasing the request from the pending set.
               connector.pending.release(request);
            }
            return;
         }
         case 5: {
            SessionConnector connector = (SessionConnector)this.first;
            String action = (String)this.second;
            Bundle extras = (Bundle)this.third;
            ConnectionTarget target = (ConnectionTarget)this.fourth;
            // Only hops onto the connector's executor; the posted runnable does the real work with
            // the target, action and extras.
            connector.executor.execute(new androidx.fragment.app.m_2(connector, target, action, extras));
            return;
         }
         case 6: {
            QueueUpdater updater = (QueueUpdater)this.first;
            AtomicInteger loaded = (AtomicInteger)this.second;
            ArrayList items = (ArrayList)this.third;
            ArrayList bitmapFutures = (ArrayList)this.fourth;
            // build the queue once every artwork future has finished
            if (loaded.incrementAndGet() == items.size()) {
               // Only the call whose increment reaches items.size() gets here; with 3 items, the
               // first two calls fall through and the third builds the whole queue.
               ArrayList queue = new ArrayList<>();
               for (int i = 0; i < bitmapFutures.size(); i++) {
                  ListenableFuture future = (ListenableFuture)bitmapFutures.get(i);
                  // A null or failed future leaves the bitmap null, so the item is still queued
                  // without artwork rather than dropped.
                  Bitmap bitmap = null;
                  if (future != null) {
                     try {
                        bitmap = (Bitmap)ArabicDigits.getDone(future);
                     } catch (CancellationException | ExecutionException e) {
                        DebugLog.warnWithError("MediaSessionLegacyStub", "Failed to get bitmap", e);
                     }
                  }

                  ItemDescription description = MediaConversions.toDescription((MediaItem)items.get(i), bitmap);
                  long queueId = i == -1 ? -1L : i;
                  // Each queue item's id is its index in items, so ids run 0, 1, 2 in list order.
                  queue.add(new QueueItem(null, description, queueId));
               }

               LegacyStub.setQueue(((LegacyStub)updater.stub).sessionCompat, queue);
            }
            return;
         }
         case 7: {
            SessionHolder holder = (SessionHolder)this.first;
            AtomicReference reference = (AtomicReference)this.second;
            ControllerInfo controller = (ControllerInfo)this.third;
            Condition condition = (Condition)this.fourth;
            // The connect result is published through the reference before the condition opens, so
            // a thread waiting on the condition reads the value already set.
            reference.set(holder.session.onConnect(controller));
            condition.open();
            return;
         }
         case 8: {
            SessionStub stub = (SessionStub)this.first;
            ControllerInfo controller = (ControllerInfo)this.second;
            SessionImpl session = (SessionImpl)this.third;
            ControllerConnection caller = (ControllerConnection)this.fourth;
            ControllerManager manager = stub.controllers;
            // sent becomes 1 only after onConnected returns; any exit with sent still 0, including
            // a thrown error that is rethrown afterwards, sends a disconnect to the caller.
            int sent = 0;
            try {
               stub.pendingControllers.remove(controller);
               if (!session.isReleased()) {
                  ControllerCallback controllerCallback = (ControllerCallback)controller.callback;
                  controllerCallback.getClass();
                  IBinder binder = controllerCallback.remote.asBinder();
                  ConnectionResult result = session.onConnect(controller);
                  // A repeated request is only logged, and addController below still runs for it.
                  if (manager.isConnected(controller)) {
                     DebugLog.warn("MediaSessionStub", "Controller " + controller + " has sent connection request multiple times");
                  }

                  manager.addController(binder, controller, result.sessionCommands, result.playerCommands);
                  FutureSequencer sequencer = manager.getSequencer(controller);
                  // No sequencer after addController means the controller was not registered, so
                  // control falls through to the final disconnect.
                  if (sequencer == null) {
                     DebugLog.warn("MediaSessionStub", "Ignoring connection request from unknown controller info");
                  } else {
                     PlayerWrapper player = session.player;
                     PlayerState playerState = session.playerState;
                     PlayerCommands playerCommands = result.playerCommands;
                     PlayerState adjustedState = stub.adjustPlayerState(playerState);
                     MediaSession.Token platformToken = ((SessionCompatImpl)session.legacyStub.sessionCompat.impl).token.platformToken;
                     ButtonList layout = result.customLayout;
                     // Session defaults fill in when the connect result left the layout or the
                     // button preferences null.
                     if (layout == null) {
                        layout = session.defaultLayout;
                     }

                     ButtonList buttonPreferences = result.buttonPreferences;
                     if (buttonPreferences == null) {
                        buttonPreferences = session.defaultButtonPreferences;
                     }

                     ConnectionState state = new ConnectionState(1009002300, 8, stub, null, layout, buttonPreferences, session.commandButtons, result.sessionCommands, playerCommands, player.getCommands(), session.sessionToken.info.getExtras(), session.sessionExtras, adjustedState, platformToken);
                     // Release is checked again just before sending; if the session is released by
                     // now, nothing is sent and the caller is disconnected.
                     if (!session.isReleased()) {
                        try {
                           int sequence = sequencer.nextSequenceNumber();
                           Bundle bundle;
                           // A caller in the same process gets the state wrapped in a binder under
                           // a fixed key instead of flattened, while remote callers get a bundle
                           // built for their interface version.
                           if (caller instanceof LocalController) {
                              bundle = new Bundle();
                              bundle.putBinder(ConnectionState.IN_PROCESS_BINDER_KEY, new InProcessBinder(state));
                           } else {
                              bundle = state.toBundle(controller.interfaceVersion);
                           }

                           caller.onConnected(sequence, bundle);
                           sent = 1;
                        } catch (RemoteException e) {
                        }

                        if (sent != 0 && (!session.filterSystemControllers || !SessionImpl.isSystemController(controller))) {
                           session.callback.getClass();
                        }

                        if (sent != 0) {
                           return;
                        }
                     }
                  }
               }
            } catch (Throwable e) {
               if (sent == 0) {
                  ConnectionHelper.sendDisconnect(caller);
               }

               throw e;
            }

            ConnectionHelper.sendDisconnect(caller);
            return;
         }
         case 9: {
            SessionImpl session = (SessionImpl)this.first;
            SettableResult future = (SettableResult)this.second;
            Consumer consumer = (Consumer)this.third;
            ListenableFuture pending = (ListenableFuture)this.fourth;
            // The result future is completed on every path: with null when the session is released
            // or the consumer returns, and with the thrown error otherwise.
            if (session.isReleased()) {
               future.set(null);
            } else {
               try {
                  consumer.accept(pending);
                  future.set(null);
               } catch (Throwable e) {
                  future.setException(e);
               }
            }
            return;
         }
         case 10: {
            SessionImpl session = (SessionImpl)this.first;
            PlayerCommandTask task = (PlayerCommandTask)this.second;
            ControllerInfo controller = (ControllerInfo)this.third;
            List items = (List)this.fourth;
            // Commands aimed at a released session are dropped without any result.
            if (!session.isReleased()) {
               task.execute(session.player, controller, items);
            }
            return;
         }
         case 11: {
            Context context = (Context)this.first;
            Handler handler = (Handler)this.second;
            QuranHomeFragment fragment = (QuranHomeFragment)this.third;
            View root = (View)this.fourth;

            // copy the bundled database from the assets into the app's databases folder
            try {
               String dir = "/data/data/" + context.getPackageName() + "/databases/";
               InputStream input = context.getAssets().open("quran_v12.db");
               OutputStream output = new FileOutputStream(dir + "quran_v12.db");
               byte[] buffer = new byte[1024];

               int read;
               while(true) {
                  read = input.read(buffer);
                  if (read <= 0) {
                     break;
                  }

                  output.write(buffer, 0, read);
               }

               input.close();
               output.close();
            } catch (IOException e) {
               e.printStackTrace();
            }

            // Same copy-then-post sequence as kind 0, with a different asset and a different UI
            // step.
            handler.post(new UiRunnable(28, fragment, root));
            return;
         }
         case 12: {
            DownloadCallback2 progress = (DownloadCallback2)this.second;
            File archive = (File)this.third;
            String name = (String)this.fourth;
            Context context = (Context)this.first;
            // The dialog is dismissed before the outcome is checked, so it closes on both success
            // and error.
            progress.dismissProgressDialog();
            Log.i("Decompress", "Completed.");
            // An existing archive counts as success and is deleted; a missing one only shows the
            // error toast.
            if (archive.exists()) {
               if (archive.exists()) {
                  archive.delete();
               }

               // The match is case-sensitive and mushaf is tested first, so a name containing both
               // words sets font_family_newz to 1, indopak alone sets 2, and any other name
               // changes nothing.
               if (StringsKt.contains(name, "mushaf", false)) {
                  SharedPreferences preferences = Prefs.getPreferences();
                  if (preferences != null) {
                     preferences.edit().putInt("font_family_newz", 1).apply();
                  } else {
                     Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                  }
               } else if (StringsKt.contains(name, "indopak", false)) {
                  SharedPreferences preferences = Prefs.getPreferences();
                  if (preferences != null) {
                     preferences.edit().putInt("font_family_newz", 2).apply();
                  } else {
                     Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                  }
               }
            } else {
               Toast.makeText(context, R.string.error, 0).show();
            }
            return;
         }
         case 13: {
            ExoPlayer_Service service = (ExoPlayer_Service)this.third;
            Context context = (Context)this.first;
            Handler handler = (Handler)this.second;
            String[] tracks = (String[])this.fourth;
            int startIndex = ExoPlayer_Service.DEFAULT_START_INDEX;

            // load the cover art synchronously on this worker thread
            try {
               RequestManager manager = Glide.with(context);
               RequestBuilder builder = manager.asBitmap().load("https://files.media-host.example/quran/voice/" + service.folderName + "/cover.jpg").transform(new CoverTransformation());
               // Requests a 400 by 400 bitmap with the cover transformation applied.
               RequestFutureTarget target = (RequestFutureTarget) builder.submit(400, 400);
               // The DIRECT executor lets the request complete without posting to the main thread,
               // because target.get() below blocks this thread until the image arrives.
               // If loading fails, artwork keeps its previous value and playback setup is still
               // posted to the handler.
               service.artwork = (Bitmap)target.get();
            } catch (ExecutionException e) {
               e.printStackTrace();
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            // The handler receives the service, context and tracks whether or not the artwork
            // loaded.
            handler.post(new androidx.fragment.app.m_2(service, context, tracks, 20));
            return;
         }
         default: {
            EventScheduler scheduler = (EventScheduler)this.first;
            TransportTarget target = (TransportTarget)this.second;
            // This branch handles every kind not matched above, so any other value passed to the
            // general constructor lands here.
            String backendName = target.backendName;
            ScheduleCallback callback = (ScheduleCallback)this.third;
            TransportEvent event = (TransportEvent)this.fourth;
            Logger logger = EventScheduler.log;
            try {
               // Backends are looked up by the target's name, and an unknown name is reported to
               // the callback as an IllegalArgumentException instead of being thrown.
               Backend backend = scheduler.backends.get(backendName);
               if (backend == null) {
                  String message = "Transport backend '" + backendName + "' is not registered";
                  logger.warning(message);
                  callback.onSchedule(new IllegalArgumentException(message));
               } else {
                  // The backend decorates the event before it is persisted inside the guard's
                  // critical section, and the callback gets null only after that section returns.
                  TransportEvent decorated = ((CctBackend)backend).decorate(event);
                  scheduler.guard.runCriticalSection(new PersistEventTask(scheduler, target, decorated));
                  callback.onSchedule(null);
               }
            } catch (Exception e) {
               // Any exception from lookup, decoration or persistence is logged and handed to the
               // callback rather than propagated out of run().
               logger.warning("Error scheduling event " + e.getMessage());
               callback.onSchedule(e);
            }
            return;
         }
      }
   }
}
