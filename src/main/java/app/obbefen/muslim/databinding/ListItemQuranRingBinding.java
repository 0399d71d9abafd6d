/*
 * Binds a list row whose card root holds a circular avatar, a check icon, a content text and a
 * title text. Each inflate overload produces the row from its layout resource and routes it
 * through bind. bind reuses the root as cardClick and finds the other four views by id. It returns
 * null after a report when any of them is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

import n3.ErrorReporter;

public final class ListItemQuranRingBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final CardView cardClick;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private ListItemQuranRingBinding(@NonNull CardView rootView, @NonNull CircleImageView avatar,
      @NonNull CardView cardClick, @NonNull ImageView checkIcon, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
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

  public static ListItemQuranRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemQuranRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // flag then decides whether addView is called.
    View root = inflater.inflate(R.layout.list_item_quran_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemQuranRingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported and null is returned.
    int id;
    // Lookup order is avatar, check_icon, content, title. For example, with content missing, id
    // ends as R.id.content and title is never searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      // rootView and cardClick receive the same root reference.
      return new ListItemQuranRingBinding((CardView) rootView, avatar, cardClick, checkIcon, content,
          title);
    }
    // The reported name is the full resource name of id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
