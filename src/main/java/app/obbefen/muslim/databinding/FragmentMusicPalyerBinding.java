/*
 * Binds fragment_music_palyer, a ConstraintLayout holding one ExoPlayer PlayerControlView, to a
 * typed field. With only one required child, bind needs no labeled block. It returns the binding
 * when the view is found, and otherwise reports the id's name and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;

import n3.ErrorReporter;

public final class FragmentMusicPalyerBinding {
  private final ConstraintLayout rootView;

  public final PlayerControlView playerView;

  private FragmentMusicPalyerBinding(ConstraintLayout rootView,
      PlayerControlView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMusicPalyerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMusicPalyerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. Attachment happens by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_music_palyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only on the success path, so a missing playerView is
   * reported whatever the root's type.
   */
  public static FragmentMusicPalyerBinding bind(View rootView) {
    int id = R.id.playerView;
    PlayerControlView playerView = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
    if (playerView != null) {
      return new FragmentMusicPalyerBinding((ConstraintLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
