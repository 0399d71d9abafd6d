/*
 * Loads verse data for a ShortFragment and posts a Runnable on the main looper that writes it into
 * three TextViews. Mode 0 handles the single id fragment.startId. It reads that id from two
 * AzkarDatabase instances (built with 28 and 27) and the matching entry from
 * ChapterInfo.loadVerses, then posts a ShortsViewUpdater. Any other mode handles the inclusive
 * range startId to startId + extraCount and posts a ShortsTextUpdater. Each database is opened,
 * read and closed before the next one is built.
 */
package app.shorts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.azkar.AzkarDatabase;

import chapter.ChapterInfo;

import app.download.db.DatabaseHelper;

import quran.QuranVerse;

import app.downloader.ShortsViewUpdater;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ShortsLoader implements Runnable {
    public final ShortFragment fragment;
    public final TextView prayerView;
    public final TextView nextView;
    public final TextView dateView;
    /**
     * 0 selects the single-verse path; every other value selects the range path.
     */
    public final int mode;

    public ShortsLoader(
        ShortFragment fragment,
        TextView prayerView,
        TextView nextView,
        TextView dateView,
        int mode
    ) {
        this.mode = mode;
        this.fragment = fragment;
        this.prayerView = prayerView;
        this.nextView = nextView;
        this.dateView = dateView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                do {
                    try {
                        // the database calls are not declared to throw, so javac needs this to accept the catch
                        if (false) {
                            throw (IOException) null;
                        }
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached, and nothing here catches it.
                        AzkarDatabase azkarDatabase = new AzkarDatabase(
                            Objects.requireNonNull(fragment.requireContext()), 28);

                        azkarDatabase.openWritableDatabase();
                        // Read between open and close, so this connection is released before the
                        // second database is touched.
                        QuranVerse current = azkarDatabase.readAyahById(fragment.startId);
                        azkarDatabase.closeDatabase();

                        AzkarDatabase azkarDb = new AzkarDatabase(
                            Objects.requireNonNull(fragment.requireContext()), 27);
                        // This database is opened through its helper directly: the helper's
                        // writable database goes into extra before reading, and the helper closes
                        // it afterwards.
                        azkarDb.extra = ((DatabaseHelper) azkarDb.helper).getWritableDatabase();
                        QuranVerse next = azkarDb.readAyahById(fragment.startId);
                        ((DatabaseHelper) azkarDb.helper).close();

                        Context context = fragment.requireContext();

                        ArrayList allVerses = ChapterInfo.loadVerses(context);
                        ArrayList verseList = new ArrayList();

                        int size = allVerses.size();
                        int index = 0;
                        // Keeps every loaded verse whose id equals startId, in list order.
                        while (index < size) {
                            Object element = allVerses.get(index);
                            index++;
                            if (((QuranVerse) element).id == fragment.startId) {
                                verseList.add(element);
                            }
                        }

                        // Only the first match is used. If none matches, get(0) throws
                        // IndexOutOfBoundsException, which the IOException catch does not handle.
                        QuranVerse verse = (QuranVerse) verseList.get(0);
                        // The TextViews are touched only through this Handler on the main looper,
                        // never directly from run().
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(
                            new ShortsViewUpdater(
                                prayerView,
                                next,
                                nextView,
                                verse,
                                dateView,
                                fragment,
                                current
                            )
                        );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return;
                } while (false);
            default:
                do {
                    try {
                        // the database calls are not declared to throw, so javac needs this to accept the catch
                        if (false) {
                            throw (IOException) null;
                        }
                        AzkarDatabase azkarDatabase = new AzkarDatabase(
                            Objects.requireNonNull(fragment.requireContext()), 28);

                        azkarDatabase.openWritableDatabase();
                        QuranVerse chapter = azkarDatabase.readAyahById(fragment.startId);
                        // Reads both ends of the range; for example, startId 10 and extraCount 2
                        // read ids 10 and 12.
                        QuranVerse verse = azkarDatabase.readAyahById(fragment.startId + fragment.extraCount);
                        azkarDatabase.closeDatabase();

                        AzkarDatabase azkarDatabase2 = new AzkarDatabase(
                            Objects.requireNonNull(fragment.requireContext()), 27);
                        azkarDatabase2.extra = ((DatabaseHelper) azkarDatabase2.helper).getWritableDatabase();
                        // Receives startId and extraCount + 1, the size of the inclusive range (3
                        // in the example above).
                        ArrayList page = azkarDatabase2.readPage(
                            fragment.startId, fragment.extraCount + 1
                        );
                        ((DatabaseHelper) azkarDatabase2.helper).close();

                        Context context = fragment.requireContext();

                        ArrayList allVerses = ChapterInfo.loadVerses(context);
                        ArrayList pageVerses = new ArrayList();

                        int size = allVerses.size();
                        int index = 0;
                        while (index < size) {
                            Object element = allVerses.get(index);
                            index++;
                            QuranVerse q = (QuranVerse) element;
                            // Inclusive at both ends, so the example keeps ids 10, 11 and 12 in
                            // list order.
                            if (q.id >= fragment.startId && q.id <= fragment.startId + fragment.extraCount) {
                                pageVerses.add(element);
                            }
                        }

                        Handler handler = new Handler(Looper.getMainLooper());
                        // Argument order matters: page becomes the updater's first list and
                        // pageVerses its second, while chapter and verse are the start and end of
                        // the range.
                        handler.post(
                            new ShortsTextUpdater(
                                page,
                                pageVerses,
                                prayerView,
                                nextView,
                                dateView,
                                fragment,
                                chapter,
                                verse
                            )
                        );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return;
                } while (false);
        }
    }
}
