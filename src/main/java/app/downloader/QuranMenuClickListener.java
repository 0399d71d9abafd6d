/*
 * Handles the controls of the Quran text screen, with the action chosen by the mode fixed at
 * construction. Mode 0 opens the text settings sheet. Mode 1 opens a list sheet filled from the
 * list_telavat table. Mode 2 opens the audio settings sheet. Modes 3 and 4 step to the next or
 * previous verse, and any other mode toggles playback. Each branch reads and changes the
 * fragment's fields directly: verseIndex, isPlaying, isAudioActive, lastIndex, player and
 * playButton. The sheets hand their controls to other listeners, which write preferences, and each
 * sheet's QuranDismissListener reloads the verses when the sheet closes.
 */
package app.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text;

import app.download.db.DatabaseHelper;

import com.google.android.exoplayer2.Player;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import com.pixplicity.easyprefs.library.Prefs;

import app.muslim.adapter.MuslimListAdapter;

import app.util2.TaggedHolder;

import listeners.SpeedRepeatClickListener;

import logging.Logger2;

import quran.QuranVerse;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class QuranMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Modes 0 to 4 each have their own branch, and every other value
     * toggles playback.
     */
    public final int mode;
    public final Fragment_quran_text fragment;

    public QuranMenuClickListener(Fragment_quran_text fragment_quran_text, int mode) {
        this.mode = mode;
        this.fragment = fragment_quran_text;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Fragment_quran_text fragment_quran_text = this.fragment;
                Context context = fragment_quran_text.requireContext();
                // Playback is stopped and the icon reset before the sheet opens, and both audio
                // flags are cleared. A later play press therefore goes through the not-active path
                // of the default branch and starts fresh with playVerse.
                fragment_quran_text.releasePlayer();

                MaterialButton materialButton = fragment_quran_text.playButton;
                materialButton.setIconResource(R.drawable.ic_round_play_arrow_24);
                fragment_quran_text.isAudioActive = false;
                fragment_quran_text.isPlaying = false;
                BottomSheetDialog baseDialog = new BottomSheetDialog(context);
                baseDialog.setContentView(R.layout.bottom_settings_text);
                SeekBar seekbarTextSize = (SeekBar) baseDialog.findViewById(R.id.seekbar_txt_size);
                MaterialSwitch switchScreen = (MaterialSwitch) baseDialog.findViewById(R.id.switch_screen);
                MaterialSwitch switchJustify = (MaterialSwitch) baseDialog.findViewById(R.id.switch_justify);
                // The view with id switch_translite is bound to the "bool_translate" key.
                final MaterialSwitch switchTranslate = (MaterialSwitch) baseDialog.findViewById(R.id.switch_translite);
                final MaterialSwitch switchTransliteration = (MaterialSwitch) baseDialog.findViewById(R.id.switch_transliteration);
                SharedPreferences prefs = Prefs.getPreferences();
                // Prefs.getPreferences() is read again before each use. Any null stops the setup at
                // that point, logs an error and leaves the dialog unshown.
                if(prefs != null) {
                    // A missing key reads as true for translation and false for transliteration,
                    // so a first-time user sees the translation switch on.
                    switchTranslate.setChecked(prefs.getBoolean("bool_translate", true));

                    // TranslateToggleListener mode 0 writes bool_translate and mode 1 writes
                    // bool_transliteration. Each write then reloads the verses.
                    switchTranslate.setOnCheckedChangeListener(new TranslateToggleListener(fragment_quran_text, 0));
                    prefs = Prefs.getPreferences();

                    if(prefs != null) {
                        switchTransliteration.setChecked(prefs.getBoolean("bool_transliteration", false));

                        switchTransliteration.setOnCheckedChangeListener(new TranslateToggleListener(fragment_quran_text, 1));
                        // The range is 0 to 30. A missing "int_txt_size" key shows as 5.
                        // setProgress runs before the seek listener is attached, so this initial
                        // value is not saved again.
                        seekbarTextSize.setMax(30);
                        SharedPreferences prefs1 = Prefs.getPreferences();

                        if (prefs1 != null) {
                            seekbarTextSize.setProgress(prefs1.getInt("int_txt_size", 5));
                            // TextSizeSeekListener saves the size and reloads only when the user
                            // releases the bar.
                            seekbarTextSize.setOnSeekBarChangeListener(new TextSizeSeekListener(fragment_quran_text));
                            View btnfont = baseDialog.findViewById(R.id.btn_font);
                            // These two calls pass the context and the fragment in opposite
                            // orders. Because Fragment and Context are unrelated types, the calls
                            // bind to two different QuranMenuClickListener2 constructors. Keep
                            // each order as it is.
                            btnfont.setOnClickListener(new QuranMenuClickListener2(context, fragment_quran_text));
                            View translates = baseDialog.findViewById(R.id.translates);
                            translates.setOnClickListener(new QuranMenuClickListener2(fragment_quran_text, context));
                            baseDialog.findViewById(R.id.verse).setOnClickListener(v -> fragment_quran_text.showVersePicker());
                            // Toggles and size changes take effect in the text through this reload
                            // when the sheet closes.
                            baseDialog.setOnDismissListener(new QuranDismissListener(fragment_quran_text, 0));
                            // The sheet is shown only on this path, after all three preference
                            // reads have succeeded.
                            baseDialog.show();
                            break;
                        } else {
                            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                            break;
                        }
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        break;
                    }
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    break;
                }

            // Every path through mode 0 ends in break, so control never falls through into this
            // case.
            case 1:
                Fragment_quran_text fragment_quran_text2 = this.fragment;
                Context context2 = fragment_quran_text2.requireContext();
                BottomSheetDialog baseDialog2 = new BottomSheetDialog(context2);
                baseDialog2.setContentView(R.layout.fragment_list);
                RecyclerView recyclerviewQuran = (RecyclerView) baseDialog2.findViewById(R.id.recyclerview);
                Context context3 = fragment_quran_text2.requireContext();
                // Each row of list_telavat becomes one QuranVerse. The column names here must
                // match the getColumnIndexOrThrow lookups below, or that method throws.
                String[] columns = new String[]{"id", "title", "img_adrs", "content", "more"};

                DatabaseHelper databaseHelper = new DatabaseHelper(context3, "quran_v12.db", null, 12, 11);
                SQLiteDatabase database = databaseHelper.getWritableDatabase();

                // No selection is given, so every row is read, in order of title.
                Cursor cursor_adapter = database.query("list_telavat", columns, null, null, null, null, "title");

                ArrayList verseList1 = new ArrayList();
                // If the table is empty, verseList1 stays empty and the sheet opens with an empty
                // list.
                if(cursor_adapter.getCount() > 0) {
                    while(cursor_adapter.moveToNext()) {
                        QuranVerse quranVerse = new QuranVerse();
                        quranVerse.id = cursor_adapter.getInt(cursor_adapter.getColumnIndexOrThrow("id"));
                        quranVerse.title = cursor_adapter.getString(cursor_adapter.getColumnIndexOrThrow("title"));
                        quranVerse.imgAddress = cursor_adapter.getString(cursor_adapter.getColumnIndexOrThrow("img_adrs"));
                        quranVerse.content = cursor_adapter.getString(cursor_adapter.getColumnIndexOrThrow("content"));
                        // The "more" column goes through setMore, while the other columns are
                        // assigned to fields directly.
                        quranVerse.setMore(cursor_adapter.getString(cursor_adapter.getColumnIndexOrThrow("more")));
                        verseList1.add(quranVerse);
                    }
                }

                // The helper is closed only after every row has been copied into verseList1, so
                // the adapter holds plain objects and does not depend on the database.
                databaseHelper.close();
                recyclerviewQuran.setLayoutManager(new LinearLayoutManager(context2));
                recyclerviewQuran.setAdapter(new MuslimListAdapter(context2, verseList1, new TaggedHolder(fragment_quran_text2, baseDialog2, 13, false)));
                // QuranDismissListener treats mode 3 like every other mode and reloads the verses.
                baseDialog2.setOnDismissListener(new QuranDismissListener(fragment_quran_text2, 3));
                baseDialog2.show();
                break;
            case 2:
                Fragment_quran_text fragment_quran_text3 = this.fragment;
                Context context4 = fragment_quran_text3.requireContext();
                // As in mode 0, audio is stopped and both flags are cleared before the audio
                // settings are shown.
                fragment_quran_text3.releasePlayer();
                MaterialButton materialButton2 = fragment_quran_text3.playButton;
                materialButton2.setIconResource(R.drawable.ic_round_play_arrow_24);
                fragment_quran_text3.isAudioActive = false;
                fragment_quran_text3.isPlaying = false;
                BottomSheetDialog baseDialog3 = new BottomSheetDialog(context4);
                // The layout is inflated with a null parent through the fragment's inflater and
                // then set as the sheet's content.
                baseDialog3.setContentView(fragment_quran_text3.getLayoutInflater().inflate(R.layout.bottom_settings_audio, null));
                MaterialSwitch backgroundSwitch = (MaterialSwitch) baseDialog3.findViewById(R.id.switch_play_background);
                TextView speed0 = (TextView) baseDialog3.findViewById(R.id.speed_0);
                TextView speed1 = (TextView) baseDialog3.findViewById(R.id.speed_1);
                TextView speed2 = (TextView) baseDialog3.findViewById(R.id.speed_2);
                TextView speed3 = (TextView) baseDialog3.findViewById(R.id.speed_3);
                TextView speed4 = (TextView) baseDialog3.findViewById(R.id.speed_4);
                TextView repeat0 = (TextView) baseDialog3.findViewById(R.id.repeat_0);
                TextView repeat1 = (TextView) baseDialog3.findViewById(R.id.repeat_1);
                TextView repeat2 = (TextView) baseDialog3.findViewById(R.id.repeat_2);
                TextView repeat3 = (TextView) baseDialog3.findViewById(R.id.repeat_3);
                TextView repeat4 = (TextView) baseDialog3.findViewById(R.id.repeat_4);
                SharedPreferences prefs2 = Prefs.getPreferences();

                if (prefs2 != null) {
                    // A missing key reads as speed 1.0 and 0 repeats.
                    float speed = prefs2.getFloat("float_speed", 1f);
                    SharedPreferences prefs3 = Prefs.getPreferences();

                    if (prefs3 != null) {
                        int repeat = prefs3.getInt("int_repeat", 0);

                        // Exactly one speed chip is tinted. Speeds 0.5, 1, 1.5, 2 and 3 map to
                        // speed0 through speed4. The comparison uses exact float equality, so any
                        // other stored value, such as 1.25, falls to the last branch and tints
                        // speed1.
                        if (speed == 0.5f) {
                            speed0.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                        } else if (speed == 1f) {
                            speed1.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                        } else if (speed == 1.5f) {
                            speed2.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                        } else if (speed == 2f) {
                            speed3.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                        } else if (speed == 3f) {
                            speed4.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                        } else {
                            speed1.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                        }

                        // Repeat counts 0, 1, 3, 5 and 10 map to repeat0 through repeat4, so a
                        // stored 5 tints repeat3.
                        switch (repeat) {
                            case 0:
                                repeat0.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                                break;
                            case 1:
                                repeat1.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                                break;
                            case 3:
                                repeat2.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                                break;
                            case 5:
                                repeat3.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                                break;
                            case 10:
                                repeat4.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                                break;
                            default:
                                speed0.setBackgroundTintList(ColorStateList.valueOf(fragment_quran_text3.getResources().getColor(R.color.primary)));
                                break;
                        }

                        // Codes 1 to 5 go to the speed chips and codes 6 to 10 go to the repeat
                        // chips, in the same order as the tint mapping above. Only the sheet and
                        // the code are passed in.
                        speed0.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 1));
                        speed1.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 2));
                        speed2.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 3));
                        speed3.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 4));
                        speed4.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 5));
                        repeat0.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 6));
                        repeat1.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 7));
                        repeat2.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 8));
                        repeat3.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 9));
                        repeat4.setOnClickListener(new SpeedRepeatClickListener(baseDialog3, 10));
                        SharedPreferences prefs4 = Prefs.getPreferences();

                        if (prefs4 != null) {
                            backgroundSwitch.setChecked(prefs4.getBoolean("background_play", false));
                            // The switch is set from the stored value before the listener is
                            // attached, so setting it here does not write the value back.
                            backgroundSwitch.setOnCheckedChangeListener(new BackgroundPlayListener());
                            View audioVoice = baseDialog3.findViewById(R.id.voice);
                            // The voice row reuses mode 1 of this class. It opens the list sheet
                            // on top of this sheet, which stays open.
                            audioVoice.setOnClickListener(new QuranMenuClickListener(fragment_quran_text3, 1));
                            baseDialog3.setOnDismissListener(new QuranDismissListener(fragment_quran_text3, 1));
                            baseDialog3.show();
                            break;
                        } else {
                            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                            break;
                        }
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        break;
                    }
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    break;
                }


            case 3:
                Fragment_quran_text fragment_quran_text4 = this.fragment;
                // The index stops at 6235. From 6234 it moves to 6235, and at 6235 it stays put
                // without scrolling.
                if(fragment_quran_text4.verseIndex < 6235) {
                    ++fragment_quran_text4.verseIndex;
                    fragment_quran_text4.layoutManager.scrollToPosition(fragment_quran_text4.verseIndex);
                    fragment_quran_text4.showVerse(fragment_quran_text4.verseIndex);
                }

                // While audio is playing, playVerse runs again even when the index did not move.
                // Before that, lastIndex is reset to the stored repeat count, which is 0 when the
                // key is missing.
                if(fragment_quran_text4.isPlaying) {
                    SharedPreferences prefs5 = Prefs.getPreferences();

                    if(prefs5 != null) {
                        fragment_quran_text4.lastIndex = prefs5.getInt("int_repeat", 0);
                        fragment_quran_text4.playVerse();
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                }

                return;
            case 4:
                Fragment_quran_text fragment_quran_text5 = this.fragment;
                // The index stops at 0, so pressing back on the first verse changes nothing in the
                // view.
                if(fragment_quran_text5.verseIndex > 0) {
                    --fragment_quran_text5.verseIndex;
                    fragment_quran_text5.layoutManager.scrollToPosition(fragment_quran_text5.verseIndex);
                    fragment_quran_text5.showVerse(fragment_quran_text5.verseIndex);
                }

                if(fragment_quran_text5.isPlaying) {
                    SharedPreferences prefs6 = Prefs.getPreferences();

                    if(prefs6 != null) {
                        fragment_quran_text5.lastIndex = prefs6.getInt("int_repeat", 0);
                        fragment_quran_text5.playVerse();
                    } else {
                        Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                    }
                }

                return;
            default:
                Fragment_quran_text fragment_quran_text6 = this.fragment;
                // There are three states. If audio is active and set to play when ready, it
                // pauses. If audio is active but paused, it resumes. If audio is not active, it
                // starts fresh. In each case isPlaying and the button icon are updated to match.
                if (fragment_quran_text6.isAudioActive) {
                    Player player = fragment_quran_text6.player;

                    if (player.getPlayWhenReady()) {
                        if (fragment_quran_text6.player != null) {
                            fragment_quran_text6.player.pause();
                        }

                        fragment_quran_text6.isPlaying = false;
                        MaterialButton materialButton3 = fragment_quran_text6.playButton;
                        materialButton3.setIconResource(R.drawable.ic_round_play_arrow_24);
                    } else {
                        if (fragment_quran_text6.player != null) {
                            fragment_quran_text6.player.setPlayWhenReady(true);
                        }

                        fragment_quran_text6.isPlaying = true;
                        MaterialButton materialButton4 = fragment_quran_text6.playButton;
                        materialButton4.setIconResource(R.drawable.ic_round_pause_24);
                    }
                } else {
                    // This path runs on the first press and after mode 0 or mode 2 has released
                    // the player. It marks audio active and playing, then starts from the current
                    // verseIndex.
                    fragment_quran_text6.isAudioActive = true;
                    fragment_quran_text6.isPlaying = true;
                    fragment_quran_text6.playVerse();
                }
        }
    }
}
