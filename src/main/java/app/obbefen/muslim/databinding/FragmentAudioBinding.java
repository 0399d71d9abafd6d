/*
 * Binds the fragment_audio layout, rooted at a CoordinatorLayout, to an app bar, collapsing
 * toolbar, history card with title and content text, an ImageView, a RecyclerView, a TabLayout and
 * a ViewPager2. inflate produces the tree and bind looks up nine children by id in a fixed order.
 * bind also stores the root itself a second time as coordinator. A missing child stops binding at
 * the first absent id, which is reported through ErrorReporter.report, and null is returned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import n3.ErrorReporter;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contentHistory;

  /**
   * Refers to the same object as the private rootView, because bind assigns the root here rather
   * than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView lastSeen;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView titleHistory;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Constructed only by bind after all nine child lookups have returned views, so no field of an
   * instance is null.
   */
  private FragmentAudioBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardHistory, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView contentHistory, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView lastSeen, @NonNull RecyclerView recyclerview, @NonNull TabLayout tablayout,
      @NonNull TextView titleHistory, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardHistory = cardHistory;
    this.collapsingToolbar = collapsingToolbar;
    this.contentHistory = contentHistory;
    this.coordinator = coordinator;
    this.lastSeen = lastSeen;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
    this.titleHistory = titleHistory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for the root's layout params; attaching is a separate addView
    // step taken when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never the root itself. That is why every id here belongs to a view nested inside the root.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_history;
      CardView cardHistory = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_history);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // collapsing_toolbar must be a CollapsingToolbarLayout; any other type under this id throws
      // ClassCastException on the cast.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_history;
      TextView contentHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_history);
      if (contentHistory == null) {
        break missingId;
      }

      // The root itself is the coordinator view.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.last_Seen;
      // The id is used exactly as declared, with its mixed case, since lookup matches the
      // generated constant R.id.last_Seen.
      ImageView lastSeen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.last_Seen);
      if (lastSeen == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_history;
      TextView titleHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_history);
      if (titleHistory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as coordinator, so both casts require
      // the inflated root to be a CoordinatorLayout.
      return new FragmentAudioBinding((CoordinatorLayout) rootView, appBar, cardHistory,
          collapsingToolbar, contentHistory, coordinator, lastSeen, recyclerview, tablayout,
          titleHistory, viewPager);
    }
    // A break leaves id on the first view that was not found. Its resource name, not the raw
    // integer, is what ErrorReporter.report receives.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
