/*
 * Runs one of four tasks chosen by kind, casting the five Object slots per task. Kind 0 reads a
 * zekr group from the azkar database on the calling thread, then posts a kind 1 instance to the
 * main looper, which fills and fades in up to four text views. Kind 2 starts a remote extraction
 * and attaches a BackgroundTask to its result. Any other kind rebuilds the verse list of a
 * Fragment_quran_text, then either jumps to a chosen verse or keeps the earlier scroll position.
 */
package listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text;

import quran.QuranTxtAdapter;
import app.azkar.AzkarDatabase;
import app.download.db.DatabaseHelper;
import extractor.OutputSurface;
import extractor.RemoteExtractor;
import media.ThumbnailGenerator;
import player.PlayerHelper;
import com.google.common.util.concurrent.MoreExecutors;
import model.ZekrGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UiTaskRunnable implements Runnable {
    // selects which of the tasks below this runnable performs
    public final int kind;
    /**
     * First input, typed by kind: a ZekrPageFragment for 0, a ZekrGroup for 1, a
     * ThumbnailGenerator for 2 and a Fragment_quran_text otherwise.
     */
    public final Object first;
    /**
     * The remaining slots are also typed by kind: text views for 0 and 1, the extractor, flags and
     * surface for 2, and the lists handed to QuranTxtAdapter otherwise.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public UiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ZekrPageFragment zekrPageFragment = (ZekrPageFragment) this.first;
                TextView firstTextView = (TextView) this.second;
                TextView secondTextView = (TextView) this.third;
                TextView thirdTextView = (TextView) this.fourth;
                TextView fourthTextView = (TextView) this.fifth;
                // The writable handle is opened into the database's extra field before the read,
                // and the helper is closed right after it, so the connection is held only for this
                // one query.
                AzkarDatabase azkarDatabase = new AzkarDatabase(Objects.requireNonNull(zekrPageFragment.requireActivity()), 13);
                azkarDatabase.extra = ((DatabaseHelper) azkarDatabase.helper).getWritableDatabase();
                Integer zekrId = zekrPageFragment.zekrId;
                // Throws NullPointerException if the fragment's zekrId is null.
                zekrId.getClass();
                ZekrGroup zekrGroup = azkarDatabase.readAzkarById(zekrId);
                ((DatabaseHelper) azkarDatabase.helper).close();
                // Views may only be touched on the main thread, so the result goes to a new kind 1
                // runnable posted to the main looper, with the same four views in the same order.
                new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(zekrGroup, firstTextView, secondTextView, thirdTextView, fourthTextView, 1));
                return;
            }
            case 1: {
                ZekrGroup zekrGroup = (ZekrGroup) this.first;
                TextView firstTextView = (TextView) this.second;
                TextView secondTextView = (TextView) this.third;
                TextView thirdTextView = (TextView) this.fourth;
                TextView fourthTextView = (TextView) this.fifth;
                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // Each text is shown only when it is non-null and non-empty; otherwise its
                    // view keeps whatever visibility it had. Each shown view fades from alpha 0 to
                    // 1 over 1000 ms on a decelerating curve.
                    if (zekrGroup.firstText != null && zekrGroup.firstText.length() != 0) {
                        firstTextView.setText(zekrGroup.firstText);
                        firstTextView.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setInterpolator(new DecelerateInterpolator());
                        alphaAnimation.setDuration(1000);
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(alphaAnimation);
                        firstTextView.setAnimation(animationSet);
                    }
                    if (zekrGroup.secondText != null && zekrGroup.secondText.length() != 0) {
                        secondTextView.setText(zekrGroup.secondText);
                        secondTextView.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setInterpolator(new DecelerateInterpolator());
                        alphaAnimation.setDuration(1000);
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(alphaAnimation);
                        secondTextView.setAnimation(animationSet);
                    }
                    if (zekrGroup.thirdText != null && zekrGroup.thirdText.length() != 0) {
                        thirdTextView.setText(zekrGroup.thirdText);
                        thirdTextView.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setInterpolator(new DecelerateInterpolator());
                        alphaAnimation.setDuration(1000);
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(alphaAnimation);
                        thirdTextView.setAnimation(animationSet);
                    }
                    // Unlike the first three, the fourth text also depends on new_save_tashkil.
                    // That key counts as true when unset, so the text is shown by default and left
                    // untouched only after false has been stored.
                    if (zekrGroup.fourthText == null || zekrGroup.fourthText.length() == 0) {
                        return;
                    }
                    SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                    if (sharedPreferences != null) {
                        if (sharedPreferences.getBoolean("new_save_tashkil", true)) {
                            fourthTextView.setText(zekrGroup.fourthText);
                            fourthTextView.setVisibility(View.VISIBLE);
                            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnimation.setInterpolator(new DecelerateInterpolator());
                            alphaAnimation.setDuration(1000);
                            AnimationSet animationSet = new AnimationSet(false);
                            animationSet.addAnimation(alphaAnimation);
                            fourthTextView.setAnimation(animationSet);
                            return;
                        }
                        return;
                    }
                    // Reached only when Prefs is null. A RuntimeException is not an IOException,
                    // so it escapes the catch below and propagates out of run on the main thread.
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                ThumbnailGenerator thumbnailGenerator = (ThumbnailGenerator) this.first;
                RemoteExtractor remoteExtractor = (RemoteExtractor) this.second;
                AtomicBoolean generateAudio = (AtomicBoolean) this.third;
                OutputSurface surfaceView = (OutputSurface) this.fourth;
                AtomicBoolean stopRequested = (AtomicBoolean) this.fifth;
                // The listener uses directExecutor, so the BackgroundTask runs on whichever thread
                // completes the extraction's future, or immediately here if it is already done. It
                // receives the generator, both flags and the surface, but not the extractor.
                remoteExtractor.run().addListener(new BackgroundTask(thumbnailGenerator, generateAudio, surfaceView, stopRequested, 3), MoreExecutors.directExecutor());
                return;
            }
            default: {
                Fragment_quran_text quranTxtFragment = (Fragment_quran_text) this.first;
                ArrayList list = (ArrayList) this.second;
                ArrayList secondList = (ArrayList) this.third;
                ArrayList thirdList = (ArrayList) this.fourth;
                List extraList = (List) this.fifth;
                quranTxtFragment.recyclerView.setVisibility(View.VISIBLE);
                Parcelable state = null;
                try {
                    // The scroll position is saved only when no jump to a verse is pending. If the
                    // layout manager is missing, the resulting NullPointerException is ignored and
                    // state stays null.
                    if (!quranTxtFragment.autoScroll) {
                        RecyclerView.LayoutManager layoutManager = quranTxtFragment.recyclerView.getLayoutManager();
                        layoutManager.getClass();
                        state = layoutManager.onSaveInstanceState();
                    }
                } catch (Exception ignored) {
                }
                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    quranTxtFragment.requireContext();
                    // A fresh vertical, non-reversed LinearLayoutManager (orientation 1) replaces
                    // the old one on each run, which is why the position had to be saved first.
                    // The fragment keeps this reference for the jump below.
                    quranTxtFragment.layoutManager = new LinearLayoutManager(quranTxtFragment.requireContext(), 1, false);
                    quranTxtFragment.recyclerView.setLayoutManager(quranTxtFragment.layoutManager);
                    // The adapter gets the fragment's verses and translations, each required to be
                    // non-null, plus the four lists from this runnable and a PlayerHelper built on
                    // the fragment.
                    quranTxtFragment.recyclerView.setAdapter(new QuranTxtAdapter(Objects.requireNonNull(quranTxtFragment.requireContext()), Objects.requireNonNull(quranTxtFragment.verses), Objects.requireNonNull(quranTxtFragment.translations), list, secondList, thirdList, extraList, new PlayerHelper(quranTxtFragment, 3)));
                    quranTxtFragment.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(quranTxtFragment, 1));
                    // A pending jump puts the chosen verse at the top edge (offset 0) and clears
                    // autoScroll, so the next rebuild restores the user's position instead of
                    // jumping again. This path returns without restoring state.
                    if (quranTxtFragment.autoScroll) {
                        LinearLayoutManager linearLayoutManager = quranTxtFragment.layoutManager;
                        linearLayoutManager.getClass();
                        linearLayoutManager.scrollToPositionWithOffset(quranTxtFragment.verseIndex, 0);
                        quranTxtFragment.autoScroll = false;
                        return;
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    return;
                }
                try {
                    // Otherwise the saved state goes to the new layout manager so the list stays
                    // where it was. A null state leaves the list at the top, and any exception
                    // here is ignored.
                    RecyclerView.LayoutManager layoutManager = quranTxtFragment.recyclerView.getLayoutManager();
                    layoutManager.getClass();
                    layoutManager.onRestoreInstanceState(state);
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
