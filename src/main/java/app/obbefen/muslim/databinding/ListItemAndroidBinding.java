/*
 * Binds a list_item_android tree whose root LinearLayout is also exposed as menuContainer, along
 * with two text views, an ImageView and a MaterialButton. inflate builds the tree and passes its
 * root to bind, which resolves the four children by id and calls the private constructor with the
 * root twice.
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

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

public final class ListItemAndroidBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView menuContent;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final MaterialButton menuInstall;

  @NonNull
  public final TextView menuTitle;

  private ListItemAndroidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuContainer, @NonNull TextView menuContent,
      @NonNull ImageView menuIcon, @NonNull MaterialButton menuInstall,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.menuContent = menuContent;
    this.menuIcon = menuIcon;
    this.menuInstall = menuInstall;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ListItemAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the item's root, not parent.
    View root = inflater.inflate(R.layout.list_item_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAndroidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // menuContainer is the root itself, cast rather than looked up, so it needs no id check and
      // cannot be reported as missing; menuContainer and getRootView return the same object.
      LinearLayout menuContainer = (LinearLayout) rootView;

      // From here on, id tracks the latest lookup, so a break reports that child.
      id = R.id.menu_content;
      TextView menuContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_install;
      MaterialButton menuInstall = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (menuInstall == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and through menuContainer; both casts need the tree's
      // top element to be a LinearLayout.
      return new ListItemAndroidBinding((LinearLayout) rootView, menuContainer, menuContent,
          menuIcon, menuInstall, menuTitle);
    }
    // Example: with menu_install missing, menu_content and menu_icon are found, the message
    // carries menu_install's resource name, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
