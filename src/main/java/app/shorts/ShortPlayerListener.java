/*
 * Reflects an ExoPlayer's state in ShortActivity's views: the play/pause icon, the pager page, and
 * a loading overlay while buffering. It also finishes the activity when playback ends and restarts
 * the player after an error. It reads the activity's player, playPauseButton, viewPager and
 * loadingView, so these must be set before events arrive. Empty callbacks ignore their events.
 */
package app.shorts;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.quran.shorts.ShortActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShortPlayerListener implements Player.Listener {
    public final ShortActivity activity;

    public ShortPlayerListener(ShortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        FloatingActionButton viewById;

        // The icon shows the action a tap would take: pause while playing, play otherwise.
        if (isPlaying) {
            viewById = activity.playPauseButton;
            viewById.setImageResource(R.drawable.ic_baseline_pause_24);
        } else {
            viewById = activity.playPauseButton;
            viewById.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        // Uses the current media item index as the page position, so the player's playlist order
        // must match the pager's items.
        ViewPager2 viewById = this.activity.viewPager;
        viewById.setCurrentItem(this.activity.player.getCurrentMediaItemIndex());
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackStateChanged(final int playbackState) {
        // The activity closes after the last item; buffering dims the pager and shows the
        // spinner.
        if (playbackState == Player.STATE_ENDED) {
            activity.finish();
        }

        // Any state other than buffering, including ended, hides the spinner and restores full
        // opacity.
        if (playbackState == Player.STATE_BUFFERING) {
            View v_1;
            v_1 = activity.loadingView;
            v_1.setVisibility(View.VISIBLE);

            v_1 = activity.viewPager;
            v_1.setAlpha(0.2F);
        } else {
            View v_1;
            v_1 = activity.loadingView;
            v_1.setVisibility(View.GONE);
            v_1 = activity.viewPager;
            v_1.setAlpha(1.0F);
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Stopping and preparing again reloads the current media, and playWhenReady restarts it
        // once ready, so errors are retried without user action.
        Player p = activity.player;
        p.stop();
        p.prepare();
        p.setPlayWhenReady(true);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }
}
