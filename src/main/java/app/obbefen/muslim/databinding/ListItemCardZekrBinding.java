/*
 * Wraps a card list item layout, either inflating it or binding a view that already exists, and
 * exposes its image, its title text and the card itself as final fields. Both inflate overloads
 * end in bind. bind finds the children by id and builds the wrapper only when all of them are
 * present. Otherwise it reports the missing id and returns null, so callers must check the result.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class ListItemCardZekrBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * This is the root card itself, cast rather than looked up, so it is the same object that
   * getRootView returns.
   */
  @NonNull
  public final CardView cardClick;

  @NonNull
  public final TextView title;

  private ListItemCardZekrBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull CardView cardClick, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardClick = cardClick;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  public static ListItemCardZekrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCardZekrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params,
    // while attaching is left to the flag below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_card_zekr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemCardZekrBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported and null is returned.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      CardView cardClick = (CardView) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemCardZekrBinding((CardView) rootView, avatar, cardClick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
