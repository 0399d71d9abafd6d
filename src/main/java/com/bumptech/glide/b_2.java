/*
 * A single class that implements many one-method callback interfaces, so one object can be handed
 * to several APIs. The int code t, fixed at construction, chooses which library implementation a
 * method forwards to. Methods that do not switch on t always forward to one implementation. There
 * is also a set of static helpers, each of which throws an exception built from its arguments.
 * sneakyThrow lets checked exceptions escape from helpers that have no throws clause.
 */
package com.bumptech.glide;

import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import lambdas.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.DatabaseIOException;
import lambdas.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import lambdas.Mp3Extractor;
import lambdas.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.internal.ads.zzfcq;
import com.google.android.gms.internal.ads.zzgyf;
import com.google.android.gms.internal.ads.zzgyg;

import function.Mapper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

public final class b_2 implements 
        ListenerSet.IterationFinishedEvent,  
        Bundleable.Creator, 
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, 
        Id3Decoder.FramePredicate,
        ChunkExtractor.Factory,
        Mapper,
        HlsExtractorFactory,
        CacheKeyFactory,
        DebugViewProvider {

    /**
     * Only fromBundle, createProgressiveMediaExtractor, evaluate and getConstructor read this
     * code, and each uses its last branch for any code it does not list.
     */
    public final int t;


    public b_2(int type) {
        this.t = type;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Codes 3, 10, 11, 15, 16 and 19 select a specific CREATOR, and any other code, such as 0,
        // falls through to VideoSize.CREATOR.
        switch (this.t) {
            case 3:
                return AudioAttributes.CREATOR.fromBundle(bundle);
            case 10:
                return AdPlaybackState.CREATOR.fromBundle(bundle);
            case 11:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            case 15:
                return Cue.CREATOR.fromBundle(bundle);
            case 16:
                return CueGroup.CREATOR.fromBundle(bundle);
            case 19:
                return ColorInfo.CREATOR.fromBundle(bundle);
            default:
                break;
        }
        return VideoSize.CREATOR.fromBundle(bundle);
    }
    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height);
    }

    /**
     * The RemoteException escapes through sneakyThrow, so callers need no throws clause, and the
     * method never returns normally.
     */
    public static void c() {
        throw sneakyThrow(new RemoteException());
    }

    public static void d(int length, int detail) {
        // The two ints are joined with no separator, so length 5 and detail 12 give the message
        // "Length too large: 512".
        throw new IllegalArgumentException("Length too large: " + length + detail);
    }

    public static void e(int capacity, int suffix, Object prefix) {
        // capacity only sizes the builder, and the message is prefix followed directly by suffix,
        // so prefix "n=" and suffix 3 give "n=3".
        throw new IllegalStateException(new StringBuilder(capacity).append(prefix).append(suffix).toString());
    }

    public static void f(int value, Object name) {
        // With name "count" and value -2, the message reads "count cannot be negative but was:
        // -2".
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    public static void g(SQLException exception) throws DatabaseIOException {
        throw new DatabaseIOException(exception);
    }

    public static void h(Object value, String message, Object detail) {
        // The text order is message, then value, then detail, which differs from the parameter
        // order.
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append(detail).toString());
    }

    public static void i(String message) {
        // The checked GeneralSecurityException is thrown without being declared.
        throw sneakyThrow(new GeneralSecurityException(message));
    }

    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void k(String format, Object[] args) {
        // If the format string does not match args, String.format throws its own exception before
        // this one is built.
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void l(Throwable cause) throws zzfcq {
        throw new zzfcq(cause);
    }

    public static void m() {
        // The message is fixed, and sneakyThrow throws the exception without a declaration.
        throw sneakyThrow(new zzgyf("Protocol message tag had invalid wire type."));
    }

    public static void n(String message) {
        throw sneakyThrow(new zzgyg(message));
    }



    @Override
    public Object apply(Object object) {
        // Ignores t, and any argument that is not a Track fails the cast with ClassCastException.
        return Mp4Extractor.a((Track)object);
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        // Ignores t and always uses the MediaParser-based HLS factory.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, List captionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Only code 12 uses the bundled extractor, and every other code uses the MediaParser one.
        switch (this.t) {
            case 12: 
                return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, enableEventMessageTrack, captionFormats, trackOutput, playerId);
            default: 
                break;
        }
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, enableEventMessageTrack, captionFormats, trackOutput, playerId);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Code 7 forwards to Mp3Extractor.b, and any other code uses the predicate that matches no
        // frames.
        switch (this.t) {
            case 7: 
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            default: 
                break;
        }
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Code 5 takes DefaultExtractorsFactory.b and any other code takes c, and their reflection
        // exceptions propagate unchanged.
        switch (this.t) {
            case 5: 
                return DefaultExtractorsFactory.b();
            default: 
                break;
        }
        return DefaultExtractorsFactory.c();
    }

    @Override
    public void invoke(Object object, FlagSet flagSet) {
        // The object must be an AnalyticsListener, or the cast throws ClassCastException.
        DefaultAnalyticsCollector.g((AnalyticsListener)object, flagSet);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", which the
        // compiler then treats as terminating.
        throw (T) thrown;
    }
}
