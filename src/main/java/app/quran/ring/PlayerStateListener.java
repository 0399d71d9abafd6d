package app.quran.ring;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

public final class PlayerStateListener implements Player.Listener {

    public final RingPlayerFragment fragment;

    /** Whether the player was restarted after an error and has not been ready since. */
    private boolean restarted;

    public PlayerStateListener(RingPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        View pi = fragment.progressIndicator;
        // The indicator shows only while buffering. Every other state, including ended and idle,
        // hides it.
        if (state == Player.STATE_BUFFERING) {
            pi.setVisibility(View.VISIBLE);
        } else {
            pi.setVisibility(View.GONE);
        }
        if (state == Player.STATE_READY) {
            restarted = false;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Restarts the current playlist once after an error. stop, prepare and play must run in
        // this order. An error that comes back before the player is ready again leaves it stopped,
        // its play button shown to try again.
        if (restarted) {
            return;
        }
        restarted = true;
        var player = fragment.player;
        player.stop();
        player = fragment.player;
        player.prepare();
        player = fragment.player;
        player.setPlayWhenReady(true);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        ViewPager2 pager = fragment.pager;
        var player = fragment.player;
        // Keeps the pager on the page for the playing item, which assumes one page per media item.
        pager.setCurrentItem(player.getCurrentMediaItemIndex());
    }
}
