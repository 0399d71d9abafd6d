/*
 * Keeps a verse player's button icon in step with the play state and, when a verse ends, replays
 * it, moves on to the next verse or shuts audio down.
 */
package app.downloader;

import android.content.SharedPreferences;

import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text;
import logging.Logger2;
import com.pixplicity.easyprefs.library.Prefs;

import com.google.android.exoplayer2.Player;
import com.google.android.material.button.MaterialButton;

public final class PlayerStateListener implements Player.Listener {
    public final Fragment_quran_text fragment;

    public PlayerStateListener(Fragment_quran_text fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayerStateChanged(boolean z, int i) {
        Fragment_quran_text fragment_quran_text = this.fragment;
        MaterialButton materialButton = fragment_quran_text.playButton;
        // z is playWhenReady, so the icon shows pause while playback is wanted, even before the
        // player is actually producing sound.
        if (z) {
            materialButton.getClass();
            materialButton.setIconResource(R.drawable.ic_round_pause_24);
        } else {
            materialButton.getClass();
            materialButton.setIconResource(R.drawable.ic_round_play_arrow_24);
        }
        if (i == Player.STATE_ENDED) {
            Player player = fragment_quran_text.player;
            player.stop();
            int i3 = fragment_quran_text.lastIndex;
            // lastIndex counts the repeats left for the current verse: with int_repeat 2, a verse
            // reached by advancing starts at 2 and ends three times, replaying at 2 and 1, and
            // moves on at 0.
            if (i3 > 0) {
                int i4 = i3 - 1;
                fragment_quran_text.lastIndex = i4;
                fragment_quran_text.playVerse();
                return;
            }
            // Move on to the next ayah while the last one is not reached
            if (fragment_quran_text.verseIndex < 6235) {
                String name = "int_repeat";
                SharedPreferences preferences = Prefs.getPreferences();
                // Without initialized Prefs the error is logged and nothing more is played.
                if (preferences != null) {
                    fragment_quran_text.lastIndex = preferences.getInt(name, 0);
                    fragment_quran_text.verseIndex++;
                    fragment_quran_text.playVerse();
                    return;
                }
                Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                return;
            }
            // Once the last verse is done, both flags are cleared, the player is released and the
            // play icon is restored.
            fragment_quran_text.isPlaying = false;
            fragment_quran_text.isAudioActive = false;
            fragment_quran_text.releasePlayer();
            MaterialButton materialButton2 = fragment_quran_text.playButton;
            materialButton2.setIconResource(R.drawable.ic_round_play_arrow_24);
        }
    }
}
