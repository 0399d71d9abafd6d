/*
 * Gives typed references to the views of the bottom_open_with_ayah layout: a LinearLayout root
 * with four CardView entries, a bookmark ImageView and two TextViews. Both inflate overloads build
 * the view tree and pass its root to bind, and callers can also call bind on a root inflated
 * elsewhere. bind looks up every required child by id and only then calls the private constructor,
 * which stores them in final fields.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class BottomOpenWithAyahBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBookmarks;

  @NonNull
  public final CardView cardCopy;

  @NonNull
  public final CardView cardPlay;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final ImageView logoBookmark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textBookmark;

  private BottomOpenWithAyahBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBookmarks, @NonNull CardView cardCopy, @NonNull CardView cardPlay,
      @NonNull CardView cardShare, @NonNull ImageView logoBookmark, @NonNull TextView name,
      @NonNull TextView textBookmark) {
    this.rootView = rootView;
    this.cardBookmarks = cardBookmarks;
    this.cardCopy = cardCopy;
    this.cardPlay = cardPlay;
    this.cardShare = cardShare;
    this.logoBookmark = logoBookmark;
    this.name = name;
    this.textBookmark = textBookmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOpenWithAyahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOpenWithAyahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false, so the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_open_with_ayah, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOpenWithAyahBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.card_bookmarks;
      CardView cardBookmarks = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBookmarks == null) {
        break missingId;
      }

      id = R.id.card_copy;
      CardView cardCopy = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCopy == null) {
        break missingId;
      }

      id = R.id.card_play;
      CardView cardPlay = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPlay == null) {
        break missingId;
      }

      id = R.id.card_share;
      CardView cardShare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.logo_bookmark;
      ImageView logoBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoBookmark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_bookmark;
      TextView textBookmark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBookmark == null) {
        break missingId;
      }

      return new BottomOpenWithAyahBinding((LinearLayout) rootView, cardBookmarks, cardCopy,
          cardPlay, cardShare, logoBookmark, name, textBookmark);
    }
    // For example, if card_copy is absent, id still equals R.id.card_copy, and getResourceName
    // gives a name in package:id/card_copy form. That name is passed to ErrorReporter.report and
    // null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
