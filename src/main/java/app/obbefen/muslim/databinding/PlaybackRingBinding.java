/*
 * Binds the playback_ring layout to typed fields so callers can reach its player controls without
 * separate findViewById calls. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up every child ID in a fixed order and casts each view to its widget type, and it
 * builds the object only once all twenty-three are found. The first lookup that fails stops the
 * sequence, and that ID is reported by name. Every field is final and set once in the private
 * constructor, so a binding keeps the views of the tree it was built from.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import n3.ErrorReporter;

/**
 * View binding for the playback_ring layout.
 */
public final class PlaybackRingBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout, so the layout's root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverz;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoNext;

  @NonNull
  public final MaterialButton exoPause;

  @NonNull
  public final MaterialButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView exoPrev;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view under exo_progress must be that class or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRepeatToggle;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final LinearLayout mediaPlayerLayout;

  @NonNull
  public final ImageView playerMore;

  @NonNull
  public final TextView playerSpeed;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final ImageView sleepTimer;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no checks.
   */
  private PlaybackRingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFav,
      @NonNull CardView cardCover,
      @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull ImageView cover,
      @NonNull ImageView coverz, @NonNull TextView exoDuration, @NonNull ImageView exoFfwd,
      @NonNull ImageView exoNext, @NonNull MaterialButton exoPause,
      @NonNull MaterialButton exoPlay, @NonNull TextView exoPosition, @NonNull ImageView exoPrev,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRepeatToggle,
      @NonNull ImageView exoRew, @NonNull ImageButton exoShuffle,
      @NonNull LinearLayout mediaPlayerLayout, @NonNull ImageView playerMore,
      @NonNull TextView playerSpeed, @NonNull TextView sleepTime, @NonNull ImageView sleepTimer,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.cardCover = cardCover;
    this.circularProgressIndicator = circularProgressIndicator;
    this.cover = cover;
    this.coverz = coverz;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoShuffle = exoShuffle;
    this.mediaPlayerLayout = mediaPlayerLayout;
    this.playerMore = playerMore;
    this.playerSpeed = playerSpeed;
    this.sleepTime = sleepTime;
    this.sleepTimer = sleepTimer;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * Returns the view that was passed to bind, or created by inflate; callers add this view to
   * their own hierarchy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static PlaybackRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.playback_ring, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and type checks happen in bind, so both inflate overloads behave the same way when a
    // view is missing.
    return bind(root);
  }

  @NonNull
  public static PlaybackRingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the missing view, which
    // is what the report message uses.
    int id;
    // The labeled block gives one exit for every missing view: each failed lookup breaks out to
    // the report below and skips the constructor.
    missingId: {
      id = R.id.btn_fav;
      // findChildViewById searches rootView's children and returns null when none has this ID; a
      // view that has the ID but is not an ImageView throws ClassCastException at this cast.
      ImageView btnFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.card_cover;
      CardView cardCover = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverz;
      ImageView coverz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverz == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageView exoNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      MaterialButton exoPause = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      MaterialButton exoPlay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageView exoPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageView exoRepeatToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.media_player_layout;
      LinearLayout mediaPlayerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerLayout == null) {
        break missingId;
      }

      id = R.id.player_more;
      ImageView playerMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerMore == null) {
        break missingId;
      }

      id = R.id.player_speed;
      TextView playerSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerSpeed == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.sleep_timer;
      ImageView sleepTimer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; rootView itself is cast to
      // LinearLayout here, so a different root type fails even though every child was found.
      return new PlaybackRingBinding((LinearLayout) rootView, btnFav, cardCover,
          circularProgressIndicator, cover, coverz, exoDuration, exoFfwd, exoNext, exoPause,
          exoPlay, exoPosition, exoPrev, exoProgress, exoRepeatToggle, exoRew, exoShuffle,
          mediaPlayerLayout, playerMore, playerSpeed, sleepTime, sleepTimer, txt1, txt2);
    }
    // Example: if sleep_time is absent, the lookups through player_speed succeed, id is
    // R.id.sleep_time, and the message ends with its full resource name, of the form
    // package:id/sleep_time. getResourceName throws if the resources do not know the id.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  // If report returns normally, bind ends here with null and no binding is created.
  return null;
  }
}
