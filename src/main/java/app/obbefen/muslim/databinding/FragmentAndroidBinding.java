/*
 * Binds the fragment_android layout, rooted at a CoordinatorLayout, to seven typed child views.
 * These are two buttons, a progress bar, a RecyclerView, a toolbar, a title TextView and a
 * LinearLayout error container. inflate creates the tree and delegates to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all seven exist. Otherwise the
 * first missing id's resource name goes to ErrorReporter.report and bind returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

public final class FragmentAndroidBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnError;

  @NonNull
  public final MaterialButton btnSite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final LinearLayout viewError;

  /**
   * Called only from bind once all seven lookups have succeeded, so every public field refers to a
   * view inside rootView's tree.
   */
  private FragmentAndroidBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnError, @NonNull MaterialButton btnSite,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txttitle,
      @NonNull LinearLayout viewError) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.btnSite = btnSite;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.txttitle = txttitle;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent supplying layout params but not attached. When
    // attachToParent is true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAndroidBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_error;
      // Each step records the id before searching, so a break at any point leaves id naming the
      // view that was not found. For example, a missing progress_bar breaks after btn_error and
      // btn_site succeeded, and progress_bar is what gets reported.
      MaterialButton btnError = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_error);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btn_site;
      MaterialButton btnSite = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_site);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txttitle);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.view_error;
      // view_error must be a LinearLayout in the layout; a different view type under this id makes
      // the cast throw ClassCastException.
      LinearLayout viewError = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_error);
      if (viewError == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentAndroidBinding((CoordinatorLayout) rootView, btnError, btnSite,
          progressBar, recyclerview, toolbar, txttitle, viewError);
    }
    // Only a break reaches this line. getResourceName converts the failed id into its
    // package:type/entry name before it is passed to ErrorReporter.report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
