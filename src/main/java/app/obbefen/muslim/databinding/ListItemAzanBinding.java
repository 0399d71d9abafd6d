/*
 * Binds a list_item_azan tree rooted at a CardView, exposing a MaterialButton, two image views,
 * two text views, and the root again as cardClick. inflate creates the tree and passes it to bind,
 * which resolves the children by id in declared field order and constructs the binding.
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

import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

public final class ListItemAzanBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton adhanTest;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardClick;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private ListItemAzanBinding(@NonNull CardView rootView, @NonNull MaterialButton adhanTest,
      @NonNull ImageView avatar, @NonNull CardView cardClick, @NonNull ImageView checkIcon,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.adhanTest = adhanTest;
    this.avatar = avatar;
    this.cardClick = cardClick;
    this.checkIcon = checkIcon;
    this.content = content;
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

  @NonNull
  public static ListItemAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the CardView root rather than parent.
    View root = inflater.inflate(R.layout.list_item_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAzanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so the failure path below can name whichever child was not
      // found.
      id = R.id.adhan_test;
      MaterialButton adhanTest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adhanTest == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // cardClick is the root cast to CardView, not a looked-up child. It sets no id and cannot be
      // reported as missing, though the cast throws if the root is another type.
      CardView cardClick = (CardView) rootView;

      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and cardClick are the same object, so changes made through either reference
      // affect one view.
      return new ListItemAzanBinding((CardView) rootView, adhanTest, avatar, cardClick, checkIcon,
          content, title);
    }
    // Example: with check_icon absent, adhan_test and avatar are found, id holds R.id.check_icon,
    // and the report names it; callers get null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
