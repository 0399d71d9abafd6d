/*
 * Binds fragment_playlist to typed fields: a CoordinatorLayout with an app bar, a collapsing
 * toolbar, cover and download images, three buttons, a list and two text views. inflate passes the
 * inflated root to bind, which looks up ten children in declaration order. It builds the binding
 * only when every child is found. The first absent id is reported by resource name and null is
 * returned, so callers must check the result before using any field.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

/**
 * bind is the only path to the private constructor, so on any instance all ten view fields are
 * final and non-null.
 */
public final class FragmentPlaylistBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final MaterialButton btnHistory;

  public final MaterialButton btnPlay;

  public final MaterialButton btnShare;

  public final ImageView cover;

  public final ImageView download;

  public final RecyclerView list;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView txtContent;

  public final TextView txtTitle;

  private FragmentPlaylistBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, MaterialButton btnHistory,
      MaterialButton btnPlay, MaterialButton btnShare, ImageView cover,
      ImageView download, RecyclerView list,
      CollapsingToolbarLayout toolbarLayout, TextView txtContent,
      TextView txtTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnHistory = btnHistory;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.cover = cover;
    this.download = download;
    this.list = list;
    this.toolbarLayout = toolbarLayout;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back for bind. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlaylistBinding bind(View rootView) {
    // Any missing required view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Each cast trusts the layout's declared class, so a view with a matching id but a different
      // class throws ClassCastException instead of being reported.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_history;
      MaterialButton btnHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_play;
      MaterialButton btnPlay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The two ImageViews, three MaterialButtons
      // and two TextViews share types, so swapping any pair would still compile but put views in
      // the wrong fields.
      return new FragmentPlaylistBinding((CoordinatorLayout) rootView, appBar, btnHistory, btnPlay,
          btnShare, cover, download, list, toolbarLayout, txtContent, txtTitle);
    }
    // The message carries the full resource name of the missing id, for example the entry for
    // R.id.txt_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
