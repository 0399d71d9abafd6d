/*
 * Binds the dialog_downloaderz layout to typed fields. inflate builds the view tree from the
 * layout resource and can attach it to a parent, then hands the root to bind. bind looks up seven
 * child views by id and stores them, with the ConstraintLayout root, in final fields that callers
 * read directly. If any required child is absent, bind stops at the first missing one, passes its
 * resource name to ErrorReporter.report and returns null instead of a binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

public final class DialogDownloaderzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnTry;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final TextView txtByte;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, and only after every child lookup has returned a non-null
   * view, so each field of a built instance is set once and is never null.
   */
  private DialogDownloaderzBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnTry,
      @NonNull LinearProgressIndicator progressbar, @NonNull TextView txtByte,
      @NonNull TextView txtContent, @NonNull TextView txtProgress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTry = btnTry;
    this.progressbar = progressbar;
    this.txtByte = txtByte;
    this.txtContent = txtContent;
    this.txtProgress = txtProgress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloaderzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's own layout_width and layout_height attributes
    // have no container to be resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloaderzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params for
    // the root from the parent's type without adding it. The addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_downloaderz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloaderzBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Lookups run in a fixed order and the block is left at the first null. For example, if both
      // btn_try and txt_title are absent, only btn_try is reported.
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_try;
      MaterialButton btnTry = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_try);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_byte;
      TextView txtByte = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_byte);
      if (txtByte == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_content);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_progress);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogDownloaderzBinding((ConstraintLayout) rootView, btnCancel, btnTry,
          progressbar, txtByte, txtContent, txtProgress, txtTitle);
    }
    // Reached only through a break, so id is the view that was not found. getResourceName turns it
    // into a readable package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
