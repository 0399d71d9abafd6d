/*
 * Holds the views of a playlist row: an image, a download image button, a number text, a title
 * text and the row layout. inflate builds the row from its layout resource and hands it to bind.
 * bind finds each child by id in a fixed order. It returns a filled wrapper, or null after
 * reporting the first id it could not find.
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

import n3.ErrorReporter;

public final class ListItemPlaylistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnDownload;

  /**
   * This is not a child: bind casts the root itself, so itemClick and rootView are one object.
   */
  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemTitle;

  private ListItemPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView btnDownload, @NonNull LinearLayout itemClick,
      @NonNull TextView itemNumber, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnDownload = btnDownload;
    this.itemClick = itemClick;
    this.itemNumber = itemNumber;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPlaylistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported and null is returned.
    int id;
    // id always holds the last id tried, so when a lookup fails the report below names that one.
    // For example, if btn_download is absent, avatar was found, id is R.id.btn_download, and
    // item_number and item_title are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.item_number;
      TextView itemNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ListItemPlaylistBinding((LinearLayout) rootView, avatar, btnDownload, itemClick,
          itemNumber, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
