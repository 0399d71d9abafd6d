/*
 * Binds a selectable list row made of a card root, a circular avatar image, a check icon and a
 * title. inflate builds it from its layout resource and defers to bind. bind casts the root to a
 * card and looks up the other three children by id. The first one that is absent is reported, and
 * null comes back instead of a wrapper.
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

public final class ListItemQuranListTranslateBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout's avatar must be that class
   * or the cast in bind throws.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView cardClick;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView title;

  private ListItemQuranListTranslateBinding(@NonNull CardView rootView,
      @NonNull CircleImageView avatar, @NonNull CardView cardClick, @NonNull ImageView checkIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardClick = cardClick;
    this.checkIcon = checkIcon;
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

  public static ListItemQuranListTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ListItemQuranListTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_quran_list_translate, parent, false);
    // parent.addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemQuranListTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported and null is returned.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // cardClick is the root itself, so it needs no id and can never be the reported one. A root
      // that is not a CardView throws ClassCastException on this cast.
      CardView cardClick = (CardView) rootView;

      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemQuranListTranslateBinding((CardView) rootView, avatar, cardClick, checkIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
