/*
 * Relays player callbacks and view clicks to the PlayerView it was built with, reading that view's
 * fields and calling its methods in response. Most callbacks check a guard before touching the
 * view, such as a known frame size, a present subtitle, shutter or artwork view, an available
 * command, or an API level. onTracksUpdated keeps the current period's uid in periodUid across
 * calls and skips refreshing the view while that period still belongs to the current media item.
 * Play-state, playback-state and position callbacks share one rule: when playerView.d() and
 * playerView.W both hold, the PlayerHost is hidden, and otherwise the two state callbacks call
 * playerView.e(false).
 */
package app.muslim.adapter;

import android.os.Build;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import app.muslim.adapter.PlayerView;
import androidx.media3.ui.SubtitleView;

import callback.CallbackRunnable;

import holder.ValueHolder;

import media.FrameSize;
import media.MediaTimeline;
import media.PeriodInfo;
import media.Player2;
import media.PlayerListener;
import media.PositionInfo;
import media.TrackSet;

import subtitle.CaptionGroup;

public final class PlayerViewListener implements PlayerListener, View.OnClickListener, ViewEventListener, AnimationMath {
    public final PlayerView playerView;
    /**
     * Output object that getPeriod fills in, reused on every track update instead of a new one per
     * call.
     */
    public final PeriodInfo periodHolder;
    /**
     * Uid of the period whose tracks were last seen non-empty; it survives between onTracksUpdated
     * calls and is cleared when the timeline is empty or the period no longer maps to the current
     * media item.
     */
    public Object periodUid;

    public PlayerViewListener(PlayerView playerView) {
        this.playerView = playerView;
        this.periodHolder = new PeriodInfo();
    }

    @Override
    public final void onFrameSizeChanged(FrameSize frameSize) {
        // Unknown sizes are ignored; for a known size, j() runs only while a player is attached
        // and its playback state is not 1.
        if (!frameSize.equals(FrameSize.UNKNOWN)) {
            PlayerView playerView = this.playerView;
            Player2 player = playerView.L;
            if (player != null && player.getPlaybackState() != 1) {
                playerView.j();
            }
        }
    }

    @Override
    public final void onCaptions(CaptionGroup cueGroup) {
        SubtitleView view = this.playerView.B;
        // Does nothing when the view has no subtitle view.
        if (view != null) {
            view.setCues(cueGroup.cues);
        }
    }

    @Override
    public final void onTracksUpdated(TrackSet events) {
        MediaTimeline currentTimeline;
        PlayerView playerView = this.playerView;
        Player2 player = playerView.L;
        // getClass() throws NullPointerException when no player is attached, so the code below can
        // assume a non-null player.
        player.getClass();

        // Without command 17 the timeline is treated as empty, which clears periodUid below.
        if (player.isCommandAvailable(17)) {
            currentTimeline = player.getCurrentTimeline();
        } else {
            currentTimeline = MediaTimeline.EMPTY;
        }

        if (currentTimeline.isEmpty()) {
            this.periodUid = null;
        } else {
            boolean commandAvailable = player.isCommandAvailable(30);
            PeriodInfo periodHolder = this.periodHolder;
            // With command 30 and at least one track group, the current period's uid is recorded;
            // passing true asks getPeriod to fill in uid.
            if (commandAvailable && !player.getCurrentTracks().groups.isEmpty()) {
                this.periodUid =
                        currentTimeline.getPeriod(player.getCurrentPeriodIndex(), periodHolder, true).uid;
            } else {
                // Tracks are empty or unavailable, so the remembered period is kept only if it
                // still exists and belongs to the current media item. Example: the uid is found at
                // period 2 with windowIndex 1 and the current media item index is 1, so the method
                // returns with no refresh; if the index were 3, periodUid is cleared and the view
                // is refreshed.
                Object periodUid = this.periodUid;
                if (periodUid != null) {
                    int periodIndex = currentTimeline.indexOfPeriod(periodUid);
                    if (periodIndex != -1) {
                        int windowIndex =
                                currentTimeline.getPeriod(periodIndex, periodHolder, false).windowIndex;
                        if (player.getCurrentMediaItemIndex() == windowIndex) {
                            return;
                        }
                    }
                    this.periodUid = null;
                }
            }
        }

        // Reached on every path except the early return above.
        playerView.n(false);
    }

    @Override
    public final void onClick(View view) {
        int i = PlayerView.c0;
        this.playerView.i();
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        int i = PlayerView.c0;
        PlayerView playerView = this.playerView;
        playerView.k();
        // Hides the host when both d() and W hold; otherwise e(false) is called and the host is
        // left as it is.
        if (!playerView.d() || !playerView.W) {
            playerView.e(false);
            return;
        }
        PlayerHost playerHost = playerView.E;
        if (playerHost != null) {
            playerHost.hide();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        int i = PlayerView.c0;
        PlayerView playerView = this.playerView;
        playerView.k();
        // Same as onPlayWhenReadyChanged, except that m() also runs after k().
        playerView.m();
        if (!playerView.d() || !playerView.W) {
            playerView.e(false);
            return;
        }
        PlayerHost playerHost = playerView.E;
        if (playerHost != null) {
            playerHost.hide();
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerView playerView = this.playerView;
        View shutterView = playerView.v;
        // Nothing happens when the layout has no shutter view, even if artwork is shown.
        if (shutterView != null) {
            // INVISIBLE, so the view keeps its layout space while hidden.
            shutterView.setVisibility(View.INVISIBLE);
            // When b() holds, the artwork view is hidden too; otherwise c() runs instead.
            if (playerView.b()) {
                ImageView artworkView = playerView.z;
                if (artworkView == null) {
                    return;
                }
                artworkView.setVisibility(View.INVISIBLE);
                return;
            }
            playerView.c();
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        PlayerView playerView = this.playerView;
        View surface = playerView.w;
        // Runs only on API level 34, only for a SurfaceView, and only when b0 is set; the work is
        // posted to handler H instead of being done inside this callback.
        if (Build.VERSION.SDK_INT == 34 && (surface instanceof SurfaceView) && playerView.b0) {
            ValueHolder listener = playerView.y;
            // Throws NullPointerException if y is null.
            listener.getClass();
            Handler handler = playerView.H;
            SurfaceView view = (SurfaceView) surface;
            CallbackRunnable callback = new CallbackRunnable(playerView, 20);
            handler.post(
                    new androidx.fragment.app.m_2(
                            listener, view, callback, 15));
        }
    }

    @Override
    public final void onPositionJump(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        int i = PlayerView.c0;
        PlayerView playerView = this.playerView;
        // Unlike the two state callbacks, nothing else runs when this condition fails.
        if (playerView.d() && playerView.W) {
            PlayerHost playerHost = playerView.E;
            if (playerHost != null) {
                playerHost.hide();
            }
        }
    }
}
