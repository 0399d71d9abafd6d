/*
 * Binds the bottom_list layout, a LinearLayout root, to an emptyBox image, a RecyclerView and a
 * txttitle TextView. inflate builds the view tree and bind resolves the three children by ID. bind
 * constructs the binding only when all three are present; otherwise it reports the first missing
 * ID through ErrorReporter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class BottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyBox;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txttitle;

  private BottomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyBox,
      @NonNull RecyclerView recyclerview, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.emptyBox = emptyBox;
    this.recyclerview = recyclerview;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below rather than by the inflater, so the inflated root
    // is what bind receives in both cases.
    View root = inflater.inflate(R.layout.bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListBinding bind(@NonNull View rootView) {
    int id;
    // Order is empty_box, recyclerview, txttitle; if both empty_box and txttitle were missing,
    // only empty_box is reported because the block is left at the first failure.
    missingId: {
      id = R.id.empty_box;
      ImageView emptyBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      return new BottomListBinding((LinearLayout) rootView, emptyBox, recyclerview, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
