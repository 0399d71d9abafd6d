/*
 * Bundles many unrelated callbacks into one class. The constructor stores an integer kind and two
 * untyped objects, and each interface method casts those objects to the types it needs and
 * performs one job. The jobs are: playback metrics and session tracking for a player event batch,
 * codec scoring, extractor creation, chaining session tasks, deleting or recording dropped
 * analytics events, cancelling a transition, rendering a native ad, showing the consent form,
 * handling billing consumption and product details, and handling location-settings failures. Only
 * execute reads kind; every other method depends on the caller having paired first and second with
 * the types that method casts to, and a mismatch fails with ClassCastException when the callback
 * fires.
 */
package app.surface;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.obbefen.muslim.MainActivity;
import app.obbefen.muslim.R;

import app.ads.ConsentDismissedListener;
import app.ads.NativeAdManager;
import analytics.EventBuilders;
import analytics.EventCollector;
import analytics.EventTime;
import analytics.MetricsHelper;
import analytics.MetricsListener;
import analytics.SessionManager;
import analytics.SessionRecord;
import arch.Mapping;
import async.ResultFuture;
import audio.AudioInitFailure;
import audio.AudioWriteFailure;
import billing.BillingManager;
import billing.OfferInfo;
import billing.PricingPhaseInfo;
import billing.ProductInfo;
import billing.PurchaseInfo;
import billing.ResponseNotifier;
import captions.CaptionExtractor;
import codec.CodecInfo;
import codec.CodecUtil;
import codec.DecoderFailure;
import codec.DecoderInitFailure;
import codec.ScoreProvider;
import collect.ReadOnlyListIterator;
import collect.TransformedView;
import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import common.DrmData;
import common.DrmSchemes;
import common.EventFlags;
import common.ParserFailure;
import common.PlaybackFailure;
import common.PlaybackTimeline;
import common.Player2;
import common.TrackFormat;
import common.TrackGroupInfo;
import common.TrackSet;
import concurrent.FutureHelper;
import downloader.DownloadCallback;
import drm.DrmDisallowedFailure;
import drm.DrmKeysFailure;
import drm.DrmSessionFailure;
import events.AzanPlayer;
import exo.PendingFormat;
import exo.PlayerFailure;
import extractor.ContainerExtractor;
import extractor.ExtractorSource;
import fallback.PassthroughExtractor;
import functions.Transform;
import guard.GuardedWork;
import http.BadStatusFailure;
import http.DataSourceFailure;
import http.FileSourceFailure;
import http.InvalidContentTypeFailure;
import http.RequestFailure;
import homeactions.LocationFlowCallback;
import net.LoadData;
import net.PeriodId;
import net.SourceEventListener;
import net.SourceFactory;
import app.downloader.QuranTaskRunnable;
import reasons.DropReason;
import androidx.activity.result.IntentSenderRequest;
import search.SearchUtils;
import signals.CancelListener;
import storage.ChainedCall;
import storage.EventStore;
import app.muslim.adapter.TaskRunnable;
import transition.RunningTransition;
import kotlin.Pair;
import upload.Uploader;
import util.IterationListener;
import util.ListenerEvent;
import util.MediaUtil;
import util.NetworkMonitor;
import util.ValueConsumer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class DispatchingCallback implements SessionTask, Mapping, ListenerEvent, IterationListener, OnFailureListener, NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, ScoreProvider, ExtractorSource, ValueConsumer, CancelListener, ConsumeResponseListener, ProductDetailsResponseListener, GuardedWork {

    /**
     * Chooses the branch inside execute: 13 deletes stored events and any other value records
     * dropped-event counts. No other method reads it.
     */
    private final int kind;

    /**
     * Main collaborator of whichever callback is invoked; each method casts it to its own expected
     * type without any check.
     */
    private final Object first;

    /**
     * Second collaborator, cast per method like first; for several callbacks it carries the data
     * to act on rather than the target.
     */
    private final Object second;

    /**
     * Stores the three values exactly as given. A wrong pairing of kind, first and second is not
     * detected here, only later as a cast failure inside the callback that uses them.
     */
    public DispatchingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Forwards a format change to the listener passed in, using the index and period id held by
     * the object in first and the load data held in second.
     */
    @Override
    public final void accept(Object obj) {
        AzanPlayer azan = (AzanPlayer) this.first;
        LoadData loadData = (LoadData) this.second;
        ((SourceEventListener) obj).onFormatChanged(azan.index, (PeriodId) azan.periodId, loadData);
    }

    /**
     * Delegates to the Transform held by the TransformedView's source, so the result is whatever
     * that function returns for obj; nothing is cached between calls.
     */
    @Override
    public final Object apply(Object obj) {
        return ((Transform) ((TransformedView) this.first).source.function).apply(obj);
    }

    /**
     * Returns a one-element array. When the factory's parser supports the format, the element is a
     * CaptionExtractor wrapping a parser the factory builds for it; otherwise it is a
     * PassthroughExtractor over the raw format.
     */
    @Override
    public final ContainerExtractor[] createExtractors() {
        SourceFactory sourceFactory = (SourceFactory) this.first;
        TrackFormat format = (TrackFormat) this.second;
        return new ContainerExtractor[]{sourceFactory.parserFactory.supportsFormat(format) ? new CaptionExtractor(sourceFactory.parserFactory.create(format)) : new PassthroughExtractor(format)};
    }

    /**
     * Scores a codec 1 only when its MIME type equals the format's type or CodecUtil's alternative
     * type for that format, and the codec reports the format both supported and functional; every
     * other case scores 0. Example: a codec matching the alternative type that fails
     * isFormatFunctional scores 0.
     */
    @Override
    public final int getScore(Object obj) {
        Context context = (Context) this.first;
        TrackFormat format = (TrackFormat) this.second;
        CodecInfo codecInfo = (CodecInfo) obj;
        String mimeType = codecInfo.mimeType;
        // A MIME mismatch returns 0 before the more costly support checks run.
        if (!mimeType.equals(format.mimeType) && !mimeType.equals(CodecUtil.alternativeMimeType(format))) {
            return 0;
        }
        if (codecInfo.isFormatSupported(context, format, false) && codecInfo.isFormatFunctional(format)) {
            return 1;
        }
        return 0;
    }

    /**
     * Processes one batch of player events for the metrics listener in a fixed order: per-event
     * session bookkeeping, then timeline, DRM type, underrun count, pending error, removed tracks,
     * pending formats, network type and playback state, and finally the release cleanup. Every
     * report built in one call shares a single timestamp. The session manager is locked only
     * inside the session blocks, not for the metrics fields.
     */
    @Override
    public final void onEvents(Object listener, EventFlags flags) {
        EventCollector collector = (EventCollector) this.first;
        Player2 player2 = (Player2) this.second;
        MetricsListener metrics = (MetricsListener) listener;
        // Copies the EventTime of each flagged key into a batch-local array. getClass() serves as
        // a null check, so a flagged key with no recorded EventTime throws here before any session
        // or metric changes.
        SparseArray eventTimes = collector.eventTimes;
        SparseArray eventTimesByEvent = new SparseArray<>(flags.flags.size());
        for (int i = 0; i < flags.flags.size(); i++) {
            int event = flags.keyAt(i);
            EventTime eventTime = (EventTime) eventTimes.get(event);
            eventTime.getClass();
            eventTimesByEvent.append(event, eventTime);
        }
        // An empty batch returns here, so no network, state or error event is sent for it.
        if (flags.flags.size() == 0) {
            return;
        }
        for (int i = 0; i < flags.flags.size(); i++) {
            int event = flags.keyAt(i);
            EventTime eventTime = (EventTime) eventTimesByEvent.get(event);
            eventTime.getClass();
            SessionManager sessionManager = metrics.sessionManager;
            // Key 0 installs the new timeline, then drops each session that cannot be resolved
            // from the old timeline to the new one or has already finished at this event time;
            // sessions that resolve and are unfinished are kept through continue.
            if (event == 0) {
                synchronized (sessionManager) {
                    // Throws if no listener is attached, before any session is touched; the
                    // release path near the end checks for null instead.
                    sessionManager.listener.getClass();
                    PlaybackTimeline previousTimeline = sessionManager.currentTimeline;
                    sessionManager.currentTimeline = eventTime.timeline;
                    Iterator it = sessionManager.sessions.values().iterator();
                    while (it.hasNext()) {
                        SessionRecord record = (SessionRecord) it.next();
                        if (record.tryResolve(previousTimeline, sessionManager.currentTimeline) && !record.isFinishedAt(eventTime)) {
                            continue;
                        }
                        // Removal goes through the iterator because the map is being walked. A
                        // removed current session is cleared before its finish callback, and only
                        // records marked created get that callback.
                        it.remove();
                        if (record.sessionId.equals(sessionManager.currentSessionId)) {
                            sessionManager.clearCurrent(record);
                        }
                        if (record.isCreated) {
                            sessionManager.listener.onSessionFinished(eventTime, record.sessionId);
                        }
                    }
                    // The current session is recomputed only after pruning, so it cannot settle on
                    // a removed record.
                    sessionManager.updateCurrentSession(eventTime);
                }
            } else if (event == 11) {
                // The discontinuity reason is read before taking the lock; a reason of 0 sets
                // automaticTransition.
                int reason = metrics.discontinuityReason;
                synchronized (sessionManager) {
                    sessionManager.listener.getClass();
                    boolean automaticTransition = reason == 0;
                    Iterator it2 = sessionManager.sessions.values().iterator();
                    while (it2.hasNext()) {
                        SessionRecord record = (SessionRecord) it2.next();
                        if (record.isFinishedAt(eventTime)) {
                            it2.remove();
                            boolean isCurrent = record.sessionId.equals(sessionManager.currentSessionId);
                            if (isCurrent) {
                                sessionManager.clearCurrent(record);
                            }
                            if (record.isCreated) {
                                if (automaticTransition && isCurrent) {
                                    boolean wasActive = record.isActive;
                                }
                                sessionManager.listener.onSessionFinished(eventTime, record.sessionId);
                            }
                        }
                    }
                    sessionManager.updateCurrentSession(eventTime);
                }
            } else {
                // Every other key just lets the session manager update its sessions for this event
                // time.
                sessionManager.updateSessions(eventTime);
            }
        }
        // A single timestamp for the whole batch; each event built below reports elapsedRealtime
        // minus startTimeMs, so all of them carry the same relative time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Timeline data reaches the metrics only while a builder exists; without one the timeline
        // part of the event is ignored.
        if (flags.flags.get(0)) {
            EventTime timelineEventTime = (EventTime) eventTimesByEvent.get(0);
            timelineEventTime.getClass();
            if (metrics.metricsBuilder != null) {
                metrics.maybeUpdateTimeline(timelineEventTime.timeline, timelineEventTime.periodId);
            }
        }
        // On key 2 the labeled loop walks the track groups in order and stops at the first
        // selected format carrying DrmData. If none has any, drmData stays null and no DRM type is
        // set.
        if (flags.flags.get(2) && metrics.metricsBuilder != null) {
            ReadOnlyListIterator groups = player2.getCurrentTracks().groups.listIterator(0);
            DrmData drmData;
            search:
            while (true) {
                if (!groups.hasNext()) {
                    drmData = null;
                    break;
                }
                TrackGroupInfo group = (TrackGroupInfo) groups.next();
                for (int i = 0; i < group.length; i++) {
                    if (group.selected[i]) {
                        drmData = group.group.formats[i].drmData;
                        if (drmData != null) {
                            break search;
                        }
                    }
                }
            }
            // Scans the schemes until one is recognized: Widevine gives 3, PlayReady 2 and
            // ClearKey 6, while unrecognized UUIDs are skipped with i++. When the list runs out, 1
            // is used. Example: schemes [unknown, PlayReady] give 2 after one skip, and [unknown]
            // gives 1.
            if (drmData != null) {
                PlaybackMetrics.Builder builder = metrics.metricsBuilder;
                String deviceLabel = MediaUtil.DEVICE_LABEL;
                int i = 0;
                while (true) {
                    int drmType;
                    if (i < drmData.schemeCount) {
                        UUID uuid = drmData.schemes[i].uuid;
                        if (uuid.equals(DrmSchemes.WIDEVINE_UUID)) {
                            drmType = 3;
                        } else if (uuid.equals(DrmSchemes.PLAYREADY_UUID)) {
                            drmType = 2;
                        } else {
                            if (!uuid.equals(DrmSchemes.CLEARKEY_UUID)) {
                                i++;
                                continue;
                            }
                            drmType = 6;
                        }
                    } else {
                        drmType = 1;
                    }
                    MetricsHelper.setDrmType(builder, drmType);
                    break;
                }
            }
        }
        // Adds one per batch that carries key 1011, however many times that event fired within the
        // batch.
        if (flags.flags.get(1011)) {
            metrics.audioUnderruns++;
        }
        // A pending player error becomes an (error code, sub-code) pair, is sent as a
        // PlaybackErrorEvent and is then cleared, so each error is reported once. Checks run in
        // order and the first match wins.
        PlaybackFailure playbackFailure = metrics.pendingPlayerError;
        if (playbackFailure != null) {
            int errorCode = playbackFailure.errorCode;
            Context context = metrics.context;
            // lastIoDataType 4 selects 10 instead of 11 for content-type and parser failures
            // below.
            boolean isManifestError = metrics.lastIoDataType == 4;
            androidx.recyclerview.widget.o0_2 errorInfo;
            // Error code 1001 maps directly to 20 without looking at the cause.
            if (errorCode != 1001) {
                boolean isRendererError;
                int rendererSupport;
                // Only a PlayerFailure supplies the renderer flag (type 1) and the renderer format
                // support; any other failure uses false and 0.
                if (playbackFailure instanceof PlayerFailure) {
                    PlayerFailure playerFailure = (PlayerFailure) playbackFailure;
                    isRendererError = playerFailure.type == 1;
                    rendererSupport = playerFailure.rendererFormatSupport;
                } else {
                    isRendererError = false;
                    rendererSupport = 0;
                }
                // getClass() throws when the failure has no cause, so the rest of the
                // classification always works on a non-null cause.
                Throwable cause = playbackFailure.getCause();
                cause.getClass();
                if (cause instanceof IOException) {
                    // A bad HTTP status keeps its response code as the sub-code; for example a 404
                    // response gives (5, 404).
                    if (cause instanceof BadStatusFailure) {
                        int responseCode = ((BadStatusFailure) cause).responseCode;
                        errorInfo = new androidx.recyclerview.widget.o0_2(5, responseCode);
                    } else if (cause instanceof InvalidContentTypeFailure || cause instanceof ParserFailure) {
                        errorInfo = new androidx.recyclerview.widget.o0_2(isManifestError ? 10 : 11, 0);
                    } else {
                        boolean isDataSourceFailure = cause instanceof DataSourceFailure;
                        // For data-source and request failures, a network type of 1 gives 3
                        // whatever the inner cause. Otherwise an unknown host gives 6, a socket
                        // timeout 7, a DataSourceFailure of type 1 gives 4, and anything else 8.
                        if (isDataSourceFailure || cause instanceof RequestFailure) {
                            if (NetworkMonitor.getInstance(context).getNetworkType() != 1) {
                                Throwable innerCause = cause.getCause();
                                if (innerCause instanceof UnknownHostException) {
                                    errorInfo = new androidx.recyclerview.widget.o0_2(6, 0);
                                } else if (innerCause instanceof SocketTimeoutException) {
                                    errorInfo = new androidx.recyclerview.widget.o0_2(7, 0);
                                } else if (!isDataSourceFailure || ((DataSourceFailure) cause).type != 1) {
                                    errorInfo = new androidx.recyclerview.widget.o0_2(8, 0);
                                } else {
                                    errorInfo = new androidx.recyclerview.widget.o0_2(4, 0);
                                }
                            } else {
                                errorInfo = new androidx.recyclerview.widget.o0_2(3, 0);
                            }
                        } else if (errorCode == 1002) {
                            errorInfo = new androidx.recyclerview.widget.o0_2(21, 0);
                        } else if (cause instanceof DrmSessionFailure) {
                            Throwable drmCause = cause.getCause();
                            drmCause.getClass();
                            if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                int diagnosticCode = MediaUtil.parseErrorCode(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                int drmErrorCode;
                                switch (MediaUtil.errorCodeForDrm(diagnosticCode)) {
                                    case 6002:
                                        drmErrorCode = 24;
                                        break;
                                    case 6003:
                                        drmErrorCode = 28;
                                        break;
                                    case 6004:
                                        drmErrorCode = 25;
                                        break;
                                    case 6005:
                                        drmErrorCode = 26;
                                        break;
                                    default:
                                        drmErrorCode = 27;
                                        break;
                                }
                                errorInfo = new androidx.recyclerview.widget.o0_2(drmErrorCode, diagnosticCode);
                            } else if (drmCause instanceof MediaDrmResetException) {
                                errorInfo = new androidx.recyclerview.widget.o0_2(27, 0);
                            } else if (drmCause instanceof NotProvisionedException) {
                                errorInfo = new androidx.recyclerview.widget.o0_2(24, 0);
                            } else if (drmCause instanceof DeniedByServerException) {
                                errorInfo = new androidx.recyclerview.widget.o0_2(29, 0);
                            } else if (drmCause instanceof DrmKeysFailure) {
                                errorInfo = new androidx.recyclerview.widget.o0_2(23, 0);
                            } else if (drmCause instanceof DrmDisallowedFailure) {
                                errorInfo = new androidx.recyclerview.widget.o0_2(28, 0);
                            } else {
                                errorInfo = new androidx.recyclerview.widget.o0_2(30, 0);
                            }
                        } else if (cause instanceof FileSourceFailure && cause.getCause() instanceof FileNotFoundException) {
                            Throwable fileCause = cause.getCause();
                            Throwable errnoCause = fileCause.getCause();
                            if (errnoCause instanceof ErrnoException && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                errorInfo = new androidx.recyclerview.widget.o0_2(32, 0);
                            } else {
                                errorInfo = new androidx.recyclerview.widget.o0_2(31, 0);
                            }
                        } else {
                            // Any IO cause matched by none of the branches above gives 9.
                            errorInfo = new androidx.recyclerview.widget.o0_2(9, 0);
                        }
                    }
                } else if (isRendererError && (rendererSupport == 0 || rendererSupport == 1)) {
                    errorInfo = new androidx.recyclerview.widget.o0_2(35, 0);
                } else if (isRendererError && rendererSupport == 3) {
                    errorInfo = new androidx.recyclerview.widget.o0_2(15, 0);
                } else if (isRendererError && rendererSupport == 2) {
                    errorInfo = new androidx.recyclerview.widget.o0_2(23, 0);
                } else if (cause instanceof DecoderFailure) {
                    // The decoder's diagnostic info is parsed into the sub-code, so the same code
                    // 13 can carry different sub-codes.
                    int diagnosticCode = MediaUtil.parseErrorCode(((DecoderFailure) cause).diagnosticInfo);
                    errorInfo = new androidx.recyclerview.widget.o0_2(13, diagnosticCode);
                } else if (cause instanceof DecoderInitFailure) {
                    int subCode = ((DecoderInitFailure) cause).errorCode;
                    errorInfo = new androidx.recyclerview.widget.o0_2(14, subCode);
                } else if (cause instanceof OutOfMemoryError) {
                    // Out-of-memory shares code 14 with decoder initialisation failure but always
                    // has sub-code 0.
                    errorInfo = new androidx.recyclerview.widget.o0_2(14, 0);
                } else if (cause instanceof AudioInitFailure) {
                    errorInfo = new androidx.recyclerview.widget.o0_2(17, 0);
                } else if (cause instanceof AudioWriteFailure) {
                    int subCode = ((AudioWriteFailure) cause).errorCode;
                    errorInfo = new androidx.recyclerview.widget.o0_2(18, subCode);
                } else if (cause instanceof MediaCodec.CryptoException) {
                    int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                    int drmErrorCode;
                    switch (MediaUtil.errorCodeForDrm(cryptoErrorCode)) {
                        case 6002:
                            drmErrorCode = 24;
                            break;
                        case 6003:
                            drmErrorCode = 28;
                            break;
                        case 6004:
                            drmErrorCode = 25;
                            break;
                        case 6005:
                            drmErrorCode = 26;
                            break;
                        default:
                            drmErrorCode = 27;
                            break;
                    }
                    errorInfo = new androidx.recyclerview.widget.o0_2(drmErrorCode, cryptoErrorCode);
                } else {
                    errorInfo = new androidx.recyclerview.widget.o0_2(22, 0);
                }
            } else {
                errorInfo = new androidx.recyclerview.widget.o0_2(20, 0);
            }
            // The pair's first value becomes the error code and its second value the sub-error
            // code; the failure itself is attached as the exception.
            PlaybackErrorEvent playbackErrorEvent = EventBuilders.errorEvent().setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs).setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(playbackFailure).build();
            // Sending goes through the metrics executor, so the event is delivered off this call.
            // The flag records that this session has reported something.
            metrics.executor.execute(new TaskRunnable(3, metrics, playbackErrorEvent));
            metrics.reportedEventsForCurrentSession = true;
            metrics.pendingPlayerError = null;
        }
        // When tracks change and at least one of video, audio or text remains, each type that is
        // now absent but still has a current format is cleared and reported with a null format. If
        // none of the three remains, nothing is cleared here.
        if (flags.flags.get(2)) {
            TrackSet currentTracks = player2.getCurrentTracks();
            boolean hasVideo = currentTracks.containsType(2);
            boolean hasAudio = currentTracks.containsType(1);
            boolean hasText = currentTracks.containsType(3);
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !Objects.equals(metrics.currentVideoFormat, null)) {
                    metrics.currentVideoFormat = null;
                    metrics.reportFormatChange(1, elapsedRealtime, null);
                }
                if (!hasAudio && !Objects.equals(metrics.currentAudioFormat, null)) {
                    metrics.currentAudioFormat = null;
                    metrics.reportFormatChange(0, elapsedRealtime, null);
                }
                if (!hasText && !Objects.equals(metrics.currentTextFormat, null)) {
                    metrics.currentTextFormat = null;
                    metrics.reportFormatChange(2, elapsedRealtime, null);
                }
            }
        }
        // A pending video format is reported only when canReport accepts it and its height is
        // known. With height -1 it stays pending for a later batch. An unchanged format is not
        // re-reported, but the pending slot is still cleared.
        if (metrics.canReport(metrics.pendingVideoFormat)) {
            TrackFormat videoFormat = (TrackFormat) metrics.pendingVideoFormat.value;
            if (videoFormat.height != -1) {
                if (!Objects.equals(metrics.currentVideoFormat, videoFormat)) {
                    metrics.currentVideoFormat = videoFormat;
                    metrics.reportFormatChange(1, elapsedRealtime, videoFormat);
                }
                metrics.pendingVideoFormat = null;
            }
        }
        // Audio and text follow the same rule without the height condition.
        if (metrics.canReport(metrics.pendingAudioFormat)) {
            TrackFormat audioFormat = (TrackFormat) metrics.pendingAudioFormat.value;
            if (!Objects.equals(metrics.currentAudioFormat, audioFormat)) {
                metrics.currentAudioFormat = audioFormat;
                metrics.reportFormatChange(0, elapsedRealtime, audioFormat);
            }
            metrics.pendingAudioFormat = null;
        }
        if (metrics.canReport(metrics.pendingTextFormat)) {
            TrackFormat textFormat = (TrackFormat) metrics.pendingTextFormat.value;
            if (!Objects.equals(metrics.currentTextFormat, textFormat)) {
                metrics.currentTextFormat = textFormat;
                metrics.reportFormatChange(2, elapsedRealtime, textFormat);
            }
            metrics.pendingTextFormat = null;
        }
        // Maps NetworkMonitor's type to the value sent in NetworkEvent, for example 1 to 9 and 7
        // to 3; 6, 8 and any value not listed fall to 1.
        int networkType;
        switch (NetworkMonitor.getInstance(metrics.context).getNetworkType()) {
            case 0:
                networkType = 0;
                break;
            case 1:
                networkType = 9;
                break;
            case 2:
                networkType = 2;
                break;
            case 3:
                networkType = 4;
                break;
            case 4:
                networkType = 5;
                break;
            case 5:
                networkType = 6;
                break;
            case 7:
                networkType = 3;
                break;
            case 9:
                networkType = 8;
                break;
            case 10:
                networkType = 7;
                break;
            default:
                networkType = 1;
                break;
        }
        // An event is queued only when the mapped type differs from the last one sent, so repeated
        // batches on the same network send nothing.
        if (networkType != metrics.currentNetworkType) {
            metrics.currentNetworkType = networkType;
            NetworkEvent networkEvent = EventBuilders.networkEvent().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs).build();
            metrics.executor.execute(new TaskRunnable(2, metrics, networkEvent));
        }
        // The seeking flag survives only while the player state is 2; any other state clears it
        // before the new state is derived.
        if (player2.getPlaybackState() != 2) {
            metrics.isSeeking = false;
        }
        // The fatal-error flag is cleared whenever the player has no error. It is set only when an
        // error exists and key 10 is in this batch, and otherwise keeps its previous value.
        if (player2.getPlayerError() == null) {
            metrics.hasFatalError = false;
        } else if (flags.flags.get(10)) {
            metrics.hasFatalError = true;
        }
        // Precedence: seeking gives 5, a fatal error 13, player state 4 gives 11. For state 2: 2
        // if the last reported state was 0, 2 or 12, otherwise 7 when not playing when ready, 6
        // when not suppressed, 10 when suppressed. For state 3: 4, 9 or 3 by the same checks.
        // State 1 gives 12 unless nothing has been reported yet (0). Every other case keeps the
        // current value.
        int playbackState = player2.getPlaybackState();
        int newState;
        if (metrics.isSeeking) {
            newState = 5;
        } else if (metrics.hasFatalError) {
            newState = 13;
        } else if (playbackState == 4) {
            newState = 11;
        } else if (playbackState == 2) {
            int currentState = metrics.currentPlaybackState;
            if (currentState == 0 || currentState == 2 || currentState == 12) {
                newState = 2;
            } else if (!player2.getPlayWhenReady()) {
                newState = 7;
            } else if (player2.getPlaybackSuppressionReason() == 0) {
                newState = 6;
            } else {
                newState = 10;
            }
        } else if (playbackState == 3) {
            if (!player2.getPlayWhenReady()) {
                newState = 4;
            } else if (player2.getPlaybackSuppressionReason() != 0) {
                newState = 9;
            } else {
                newState = 3;
            }
        } else if (playbackState != 1 || metrics.currentPlaybackState == 0) {
            newState = metrics.currentPlaybackState;
        } else {
            newState = 12;
        }
        // A state event is queued only on a change, which also marks the session as having
        // reported events.
        if (metrics.currentPlaybackState != newState) {
            metrics.currentPlaybackState = newState;
            metrics.reportedEventsForCurrentSession = true;
            PlaybackStateEvent playbackStateEvent = EventBuilders.stateEvent().setState(metrics.currentPlaybackState).setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs).build();
            metrics.executor.execute(new TaskRunnable(5, metrics, playbackStateEvent));
        }
        // Key 1028 ends all sessions. The current one is cleared first, and getClass() throws if
        // its id is missing from the map. Then every record is removed, and created ones get a
        // finish callback stamped with this event's time.
        if (flags.flags.get(1028)) {
            SessionManager sessionManager = metrics.sessionManager;
            EventTime releaseEventTime = (EventTime) eventTimesByEvent.get(1028);
            releaseEventTime.getClass();
            synchronized (sessionManager) {
                String currentSessionId = sessionManager.currentSessionId;
                if (currentSessionId != null) {
                    SessionRecord currentRecord = (SessionRecord) sessionManager.sessions.get(currentSessionId);
                    currentRecord.getClass();
                    sessionManager.clearCurrent(currentRecord);
                }
                Iterator it4 = sessionManager.sessions.values().iterator();
                while (it4.hasNext()) {
                    SessionRecord record = (SessionRecord) it4.next();
                    it4.remove();
                    if (record.isCreated) {
                        MetricsListener sessionListener = sessionManager.listener;
                        if (sessionListener != null) {
                            sessionListener.onSessionFinished(releaseEventTime, record.sessionId);
                        }
                    }
                }
            }
        }
    }

    /**
     * A released session short-circuits to an already completed future holding result code -100,
     * and the task is not run. Otherwise the wrapped task runs and its future is chained to a
     * ChainedCall that receives the session, controller and result handler.
     */
    @Override
    public final Object run(SessionImpl session, SessionController controller, int sequence) {
        SessionTask task = (SessionTask) this.first;
        SessionResultHandler resultHandler = (SessionResultHandler) this.second;
        if (session.isReleased()) {
            return FutureHelper.immediate(new SessionResult(-100));
        }
        return MediaUtil.chain((ResultFuture) task.run(session, controller, sequence), new ChainedCall(session, controller, resultHandler, 7));
    }

    /**
     * The branch is chosen by kind; both branches return null, so callers get no value back.
     */
    @Override
    public final Object execute() {
        switch (kind) {
            // Deletes all given event ids in one statement built with toInClause; an empty
            // iterable skips the database call entirely.
            case 13: {
                Uploader uploader = (Uploader) this.first;
                Iterable ids = (Iterable) this.second;
                EventStore eventStore = (EventStore) uploader.eventStore;
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toInClause(ids));
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            // Any other kind treats second as a map from log source to dropped count and records
            // each entry under the INVALID_PAYLOD reason. The Integer count is widened to long,
            // and an empty map records nothing.
            default: {
                Uploader uploader = (Uploader) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    EventStore metricsStore = (EventStore) uploader.metricsStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String logSource = (String) entry.getKey();
                    metricsStore.recordDropped(count, DropReason.INVALID_PAYLOD, logSource);
                }
                return null;
            }
        }
    }

    /**
     * Records the load's format as pending for its track type, tagged with the session id that the
     * session manager assigns to this event's timeline and period. onEvents later reports it.
     * Events without a period are ignored.
     */
    @Override
    public final void invoke(Object obj) {
        EventTime eventTime = (EventTime) this.first;
        LoadData loadData = (LoadData) this.second;
        MetricsListener metrics = (MetricsListener) obj;
        PeriodId periodId = eventTime.periodId;
        if (periodId != null) {
            TrackFormat format = loadData.format;
            SessionManager sessionManager = metrics.sessionManager;
            PlaybackTimeline timeline = eventTime.timeline;
            String sessionId = sessionManager.getSessionId(timeline, periodId);
            PendingFormat pendingFormat = new PendingFormat(2, format, sessionId);
            int trackType = loadData.trackType;
            // Track types 0 and 2 both fill the video slot, 1 the audio slot and 3 the text slot;
            // any other type is dropped. A newer load of a type overwrites an unreported pending
            // format of that type.
            if (trackType != 0) {
                if (trackType == 1) {
                    metrics.pendingAudioFormat = pendingFormat;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    metrics.pendingTextFormat = pendingFormat;
                    return;
                }
            }
            metrics.pendingVideoFormat = pendingFormat;
        }
    }

    /**
     * Cancels the running animator first, then runs the object held in second; the order matters
     * if that object depends on the cancel having taken effect.
     */
    @Override
    public final void onCancel() {
        RunningTransition animator = (RunningTransition) this.first;
        androidx.fragment.app.d_2 transitionSet = (androidx.fragment.app.d_2) this.second;
        animator.cancel();
        transitionSet.run();
    }

    /**
     * Destroys any ad held from earlier before replacing it with the new one, then inflates a
     * layout chosen by the ad's media and binds each asset to its view.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int i;
        NativeAdManager nativeAdManager = (NativeAdManager) this.first;
        ViewGroup viewGroup = (ViewGroup) this.second;
        NativeAd nativeAd2 = nativeAdManager.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        nativeAdManager.nativeAd = nativeAd;
        MediaContent mediaContent = nativeAd.getMediaContent();
        boolean zHasVideoContent = false;
        if (mediaContent != null) {
            zHasVideoContent = mediaContent.hasVideoContent();
        }
        NativeAd nativeAd3 = nativeAdManager.nativeAd;
        float aspectRatio = 0.0f;
        if (nativeAd3 != null) {
            MediaContent mediaContent2 = nativeAd3.getMediaContent();
            if (mediaContent2 != null) {
                aspectRatio = mediaContent2.getAspectRatio();
            }
        }
        // The medium layout is used for video ads or media wider than 1.2:1. For example, an
        // aspect ratio of 1.5 picks medium and 1.0 picks small. Missing media content leaves the
        // ratio at 0 and gives the small layout unless the ad has video.
        boolean isWide = aspectRatio > 1.2f;
        if (zHasVideoContent || isWide) {
            i = R.layout.admob_native_medium;
        } else {
            i = R.layout.admob_native_small;
        }
        // Inflated with a null parent; the view is attached to the container only at the end.
        View viewInflate = LayoutInflater.from(nativeAdManager.context).inflate(i, (ViewGroup) null);
        NativeAdView nativeAdView = (NativeAdView) viewInflate;
        boolean showMedia = zHasVideoContent || isWide;
        // Asset views are registered with the NativeAdView before they are filled. The casts below
        // assume the layout's ad_headline is a TextView, ad_body a TextView and ad_call_to_action
        // a Button.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        View headlineView = nativeAdView.getHeadlineView();
        ((TextView) headlineView).setText(nativeAd.getHeadline());
        MediaView mediaView = nativeAdView.getMediaView();
        if (mediaView != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        // The medium layout binds its ad_media view explicitly and fills it. The small layout
        // shows the icon image instead, and the icon block below sets that image again.
        if (showMedia) {
            MediaView mediaView2 = (MediaView) nativeAdView.findViewById(R.id.ad_media);
            nativeAdView.setMediaView(mediaView2);
            mediaView2.setMediaContent(nativeAd.getMediaContent());
        } else if (nativeAd.getIcon() != null) {
            View iconView = nativeAdView.getIconView();
            ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // A missing body or call to action hides the view and leaves its text unset. A present one
        // is made visible before its text is set.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
                // The body and call-to-action use INVISIBLE, which keeps their space. The icon
                // uses GONE, which removes its space.
                bodyView.setVisibility(View.INVISIBLE);
            }
        } else {
            View bodyView2 = nativeAdView.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(View.VISIBLE);
            }
            View bodyView3 = nativeAdView.getBodyView();
            ((TextView) bodyView3).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.INVISIBLE);
            }
        } else {
            View callToActionView2 = nativeAdView.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(View.VISIBLE);
            }
            View callToActionView3 = nativeAdView.getCallToActionView();
            ((Button) callToActionView3).setText(nativeAd.getCallToAction());
        }
        // A missing icon hides the icon view. A present one sets the drawable, with a null check
        // kept on the icon, and shows the view.
        if (nativeAd.getIcon() == null) {
            View iconView2 = nativeAdView.getIconView();
            if (iconView2 != null) {
                iconView2.setVisibility(View.GONE);
            }
        } else {
            View iconView3 = nativeAdView.getIconView();
            NativeAd.Image icon = nativeAd.getIcon();
            ((ImageView) iconView3).setImageDrawable(icon != null ? icon.getDrawable() : null);
            View iconView4 = nativeAdView.getIconView();
            if (iconView4 != null) {
                iconView4.setVisibility(View.VISIBLE);
            }
        }
        // The ad is attached after every asset view is registered. The container is then emptied
        // so only this ad view remains, and is made visible.
        nativeAdView.setNativeAd(nativeAd);
        viewGroup.removeAllViews();
        viewGroup.addView(nativeAdView);
        viewGroup.setVisibility(View.VISIBLE);
        Log.d("Admob_NativeAdManager_Debug", "Native Ad loaded and displayed.");
    }

    /**
     * After the consent information updates, the consent form is loaded and shown only if the
     * platform requires it. Dismissal is handled by a listener holding the same consent
     * information and activity.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivity mainActivity = (MainActivity) this.first;
        ConsentInformation consentInformation = (ConsentInformation) this.second;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, new ConsentDismissedListener(consentInformation, mainActivity));
    }

    /**
     * Response code 0 posts a success task with the purchase converted to PurchaseInfo. Any other
     * code logs the debug message and posts a TaskRunnable carrying the purchase info and the
     * response code. Both results are delivered on the main thread, and the token argument is
     * unused.
     */
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        BillingManager billingManager = (BillingManager) this.first;
        Purchase purchase = (Purchase) this.second;
        if (billingResult.getResponseCode() == 0) {
            PurchaseInfo purchaseInfo = BillingManager.toPurchaseInfo(purchase);
            new Handler(Looper.getMainLooper()).post(new androidx.fragment.app.g_2(billingManager, purchaseInfo, false, 2));
            return;
        }
        Log.d("GoogleBillingService", "Handling consumables : Error during consumption attempt -> " + billingResult.getDebugMessage());
        PurchaseInfo purchaseInfo2 = BillingManager.toPurchaseInfo(purchase);
        Integer responseCode = billingResult.getResponseCode();
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(billingManager, purchaseInfo2, responseCode));
    }

    /**
     * A resolvable failure is turned into an IntentSenderRequest from its resolution, with no
     * fill-in intent and zero flags, and handed to the location flow callback. Any other exception
     * calls the object in second with 3.
     */
    @Override
    public final void onFailure(Exception exc) {
        LocationFlowCallback locationFlowCallback = (LocationFlowCallback) this.first;
        androidx.navigation.k_2 k_2 = (androidx.navigation.k_2) this.second;
        if (exc instanceof ResolvableApiException) {
            PendingIntent resolution = ((ResolvableApiException) exc).getResolution();
            IntentSender intentSender = resolution.getIntentSender();
            locationFlowCallback.invoke(new IntentSenderRequest(intentSender, null, 0, 0));
            return;
        }
        k_2.invoke(3);
    }

    /**
     * On response code 0, a success notice is posted first. The returned details are then merged
     * into the shared productDetailsMap by product id, replacing older entries with the same id,
     * and a map from every stored id to a ProductInfo is rebuilt and posted. On any other code
     * nothing is posted. downloadCallback runs in both cases, on the calling thread.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.first;
        DownloadCallback downloadCallback = (DownloadCallback) this.second;
        LinkedHashMap linkedHashMap = billingManager.productDetailsMap;
        if (billingResult.getResponseCode() == 0) {
            int responseCode = billingResult.getResponseCode();
            new Handler(Looper.getMainLooper()).post(new ResponseNotifier(billingManager, true, responseCode));
            for (ProductDetails productDetails : (List<ProductDetails>) list) {
                linkedHashMap.put(productDetails.getProductId(), productDetails);
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                ProductDetails productDetails2 = (ProductDetails) entry.getValue();
                Object item = null;
                if (productDetails2 != null) {
                    // Subscription products keep each offer's id, token, tags and pricing phases.
                    // A null offer list leaves offers null rather than empty.
                    if (productDetails2.getProductType().equals("subs")) {
                        ArrayList offers = null;
                        Object key2 = entry.getKey();
                        String title = productDetails2.getTitle();
                        String description = productDetails2.getDescription();
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails2.getSubscriptionOfferDetails();
                        if (subscriptionOfferDetails != null) {
                            offers = new ArrayList<>(CollectionSizes.sizeOrDefault(subscriptionOfferDetails, 10));
                            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2 : subscriptionOfferDetails) {
                                String offerId = subscriptionOfferDetails2.getOfferId();
                                String offerToken = subscriptionOfferDetails2.getOfferToken();
                                List<String> offerTags = subscriptionOfferDetails2.getOfferTags();
                                List<ProductDetails.PricingPhase> pricingPhaseList = subscriptionOfferDetails2.getPricingPhases().getPricingPhaseList();
                                ArrayList arrayList5 = new ArrayList<>(CollectionSizes.sizeOrDefault(pricingPhaseList, 10));
                                for (ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                                    String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                                    String formattedPrice = pricingPhase.getFormattedPrice();
                                    // Micros are divided by one million, for example 4990000
                                    // micros becomes 4.99.
                                    Double dValueOf = pricingPhase.getPriceAmountMicros() / 1E06;
                                    int billingCycleCount = pricingPhase.getBillingCycleCount();
                                    String billingPeriod = pricingPhase.getBillingPeriod();
                                    int recurrenceMode = pricingPhase.getRecurrenceMode();
                                    arrayList5.add(new PricingPhaseInfo(formattedPrice, dValueOf, priceCurrencyCode, Integer.valueOf(billingCycleCount), billingPeriod, Integer.valueOf(recurrenceMode)));
                                }
                                offers.add(new OfferInfo(offerTags, offerId, arrayList5, offerToken));
                            }
                        }
                        item = new Pair(key2, new ProductInfo(title, description, offers));
                    } else {
                        // A one-time product becomes a single offer with one phase: formatted
                        // price, amount, currency and recurrence mode 3, with null cycle count and
                        // period. Without one-time offer details the offer list is empty.
                        List listI;
                        Object key3 = entry.getKey();
                        String title2 = productDetails2.getTitle();
                        String description2 = productDetails2.getDescription();
                        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails2.getOneTimePurchaseOfferDetails();
                        if (oneTimePurchaseOfferDetails != null) {
                            String priceCurrencyCode2 = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
                            String formattedPrice2 = oneTimePurchaseOfferDetails.getFormattedPrice();
                            Double doubleValueOf = oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1E06;
                            Integer numValueOf = 3;
                            List phases = CollectionsKt.listOf(new PricingPhaseInfo(formattedPrice2, doubleValueOf, priceCurrencyCode2, null, null, numValueOf));
                            listI = CollectionsKt.listOf(new OfferInfo(null, null, phases, null));
                        } else {
                            listI = CollectionsKt.emptyList();
                        }
                        item = new Pair(key3, new ProductInfo(title2, description2, listI));
                    }
                }
                // An entry whose stored details are null is skipped, so the posted map can have
                // fewer keys than productDetailsMap.
                if (item != null) {
                    arrayList2.add(item);
                }
            }
            // The pairs come from map keys, so they are already unique and toMap loses nothing;
            // the result is posted to the main thread.
            Map mapN = MapsKt.toMap(arrayList2);
            new Handler(Looper.getMainLooper()).post(new QuranTaskRunnable(billingManager, mapN));
        }
        // Runs whether or not the response succeeded, after any success handling has been posted.
        downloadCallback.invoke();
    }
}
