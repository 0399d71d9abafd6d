/*
 * Binds the views of the custom_player_view_zekr layout to typed, non-null fields, following the
 * same inflate-then-bind flow as the other player binding. It differs in two ways: exo_play and
 * exo_pause are MaterialButton views, and a nested LinearLayout, media_player_layout, is also
 * bound, which brings the total to twenty-three required children. bind checks them one at a time.
 * On the first absent ID it reports that ID's resource name through ErrorReporter and returns
 * null, so every field of a binding that is returned is set.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import n3.ErrorReporter;

public final class CustomPlayerViewZekrBinding {
  /**
   * Top-level LinearLayout of the layout; it is distinct from mediaPlayerLayout, which is a
   * LinearLayout nested inside it.
   */
  private final LinearLayout rootView;

  public final ImageView btnFav;

  public final CardView cardCover;

  public final CircularProgressIndicator circularProgressIndicator;

  public final ImageView cover;

  public final ImageView coverz;

  public final TextView exoDuration;

  public final ImageView exoFfwd;

  public final ImageView exoNext;

  /**
   * Typed MaterialButton, so the exo_pause element in this layout must be a MaterialButton or
   * subclass, or the cast in bind throws ClassCastException.
   */
  public final MaterialButton exoPause;

  /**
   * Same type rule as exoPause: the exo_play element must be a MaterialButton or subclass.
   */
  public final MaterialButton exoPlay;

  public final TextView exoPosition;

  public final ImageView exoPrev;

  public final DefaultTimeBar exoProgress;

  public final ImageView exoRepeatToggle;

  public final ImageView exoRew;

  public final ImageButton exoShuffle;

  /**
   * Child container found by ID under the root; it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  public final LinearLayout mediaPlayerLayout;

  public final ImageView playerMore;

  public final TextView playerSpeed;

  public final TextView sleepTime;

  public final ImageView sleepTimer;

  public final TextView txt1;

  public final TextView txt2;

  /**
   * Only bind calls this, and only after every view argument has passed its null check, so no
   * public field of an instance is null.
   */
  private CustomPlayerViewZekrBinding(LinearLayout rootView, ImageView btnFav, CardView cardCover,
      CircularProgressIndicator circularProgressIndicator, ImageView cover, ImageView coverz,
      TextView exoDuration, ImageView exoFfwd, ImageView exoNext, MaterialButton exoPause,
      MaterialButton exoPlay, TextView exoPosition, ImageView exoPrev, DefaultTimeBar exoProgress,
      ImageView exoRepeatToggle, ImageView exoRew, ImageButton exoShuffle,
      LinearLayout mediaPlayerLayout, ImageView playerMore, TextView playerSpeed, TextView sleepTime,
      ImageView sleepTimer, TextView txt1, TextView txt2) {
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
   * Returns the LinearLayout that bind received, for the caller to attach or display.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the XML root are dropped and nothing is attached;
   * placing getRoot() in a hierarchy is left to the caller.
   */
  public static CustomPlayerViewZekrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static CustomPlayerViewZekrBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs; the parent
    // only contributes layout parameters, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.custom_player_view_zekr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order written below. id is overwritten before each lookup, so it
   * always holds the ID being checked when a null result triggers the break. Example: with
   * media_player_layout missing but all later views present, the lookups stop after exo_shuffle
   * succeeds and media_player_layout is the only name reported.
   */
  public static CustomPlayerViewZekrBinding bind(View rootView) {
    int id;
    // Any break leaves this block before the constructor runs, so no partly filled binding is ever
    // created.
    missingId: {
      id = R.id.btn_fav;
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
      // A view with this ID that is not a MaterialButton makes this cast throw ClassCastException
      // rather than reach the missing-view report.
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

      // Reached only when all 23 lookups found a view; the cast requires the layout's top element
      // to be a LinearLayout.
      return new CustomPlayerViewZekrBinding((LinearLayout) rootView, btnFav, cardCover,
          circularProgressIndicator, cover, coverz, exoDuration, exoFfwd, exoNext, exoPause, exoPlay,
          exoPosition, exoPrev, exoProgress, exoRepeatToggle, exoRew, exoShuffle, mediaPlayerLayout,
          playerMore, playerSpeed, sleepTime, sleepTimer, txt1, txt2);
    }
    // getResourceName gives the package:type/entry form of the ID, such as
    // app.obbefen.muslim:id/exo_play, which makes the report readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Null also comes back through both inflate overloads, so callers must check for it before
    // using any field.
    return null;
  }
}
