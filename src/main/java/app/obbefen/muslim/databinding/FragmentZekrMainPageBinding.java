/*
 * Gives typed access to the views of the fragment_zekr_main_page layout, whose root is a
 * CoordinatorLayout and which includes an ExoPlayer PlayerControlView. inflate builds the tree and
 * calls bind, which resolves ten children by id in field order and passes them with the root to
 * the private constructor. The first missing child ends the lookups: its resource name goes to
 * ErrorReporter.report and null is returned. A non-null result therefore guarantees every field is
 * set.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

/**
 * Instances come only from bind; every field is final and non-null.
 */
public final class FragmentZekrMainPageBinding {
  /**
   * Typed as CoordinatorLayout; bind casts the root to that type only when building the result.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnBookmark;

  /**
   * Unlike the other btn fields, this one is a CardView, and bind looks it up with that type.
   */
  @NonNull
  public final androidx.cardview.widget.CardView btnCount;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMore;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPage;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnShare;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator pageProgress;

  /**
   * Held as an ExoPlayer PlayerControlView, so a view with this id of any other class makes the
   * cast in bind throw rather than return null.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerControlView playerView;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressCount;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  private FragmentZekrMainPageBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnBookmark,
      @NonNull androidx.cardview.widget.CardView btnCount,
      @NonNull com.google.android.material.button.MaterialButton btnMore,
      @NonNull com.google.android.material.button.MaterialButton btnPage,
      @NonNull com.google.android.material.button.MaterialButton btnShare,
      @NonNull android.widget.TextView countText,
      @NonNull com.google.android.material.progressindicator.LinearProgressIndicator pageProgress,
      @NonNull com.google.android.exoplayer2.ui.PlayerControlView playerView,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressCount,
      @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnCount = btnCount;
    this.btnMore = btnMore;
    this.btnPage = btnPage;
    this.btnShare = btnShare;
    this.countText = countText;
    this.pageProgress = pageProgress;
    this.playerView = playerView;
    this.progressCount = progressCount;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same CoordinatorLayout as getRootLayout, typed as plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @Nullable
  public static FragmentZekrMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static FragmentZekrMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view.
    View root = inflater.inflate(R.layout.fragment_zekr_main_page, parent, false);
    // If this branch runs, parent must be non-null; the root is added before bind, so it stays in
    // parent even when bind returns null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. Since that cast happens only in the final constructor
   * call, a wrong root type throws after all ten lookups succeed.
   */
  @Nullable
  public static FragmentZekrMainPageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported and null is returned.
    int id;
    // A break exits this block with id naming the failed lookup; finishing the block returns the
    // binding and never reaches the report.
    missingId: {
      // id is set before every lookup so the report names the right view; if this first one fails,
      // the message names btn_bookmark.
      id = R.id.btn_bookmark;
      MaterialButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_count;
      CardView btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_page;
      MaterialButton btnPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.page_progress;
      LinearProgressIndicator pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }

      // The id name uses camel case, unlike the underscored ids around it; the lookup uses
      // R.id.playerView exactly as declared.
      id = R.id.playerView;
      PlayerControlView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_count;
      CircularProgressIndicator progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all ten children are known to be present.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here to the CoordinatorLayout type the private constructor requires.
      return new FragmentZekrMainPageBinding((CoordinatorLayout) rootView, btnBookmark, btnCount,
          btnMore, btnPage, btnShare, countText, pageProgress, playerView, progressCount, viewPager
          );
    }
    // Runs only after a break; getResourceName converts the stored id into a package:type/entry
    // name, so a missing view_pager yields a message ending in id/view_pager.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Null tells callers of bind and both inflate overloads that the layout lacked a required
    // view; the binding must not be used then.
    return null;
  }
}
