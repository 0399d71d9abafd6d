/*
 * Binds the activity_shorts layout, whose root is a CoordinatorLayout, to its four required child
 * views plus the root itself. inflate inflates unattached, optionally adds the root to parent, and
 * calls bind. bind casts the root first, then looks up indicator, play_fab, progress_circular and
 * view_pager in order. At the first missing one, it reports that view's resource name through
 * ErrorReporter and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import me.relex.circleindicator.CircleIndicator3;

import n3.ErrorReporter;

public final class ActivityShortsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills both from a cast of the root with no id
   * lookup, so this view can never be the one reported missing.
   */
  public final CoordinatorLayout activityD;

  public final CircleIndicator3 indicator;

  public final FloatingActionButton playFab;

  public final CircularProgressIndicator progressCircular;

  public final ViewPager2 viewPager;

  private ActivityShortsBinding(CoordinatorLayout rootView,
      CoordinatorLayout activityD, CircleIndicator3 indicator,
      FloatingActionButton playFab,
      CircularProgressIndicator progressCircular, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityD = activityD;
    this.indicator = indicator;
    this.playFab = playFab;
    this.progressCircular = progressCircular;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityShortsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShortsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShortsBinding bind(View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before anything is reported.
      CoordinatorLayout activityD = (CoordinatorLayout) rootView;

      id = R.id.indicator;
      CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.play_fab;
      FloatingActionButton playFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      // Example: with indicator and play_fab found but progress_circular missing, id is
      // R.id.progress_circular at the break, view_pager is never looked up, and the report names
      // progress_circular.
      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShortsBinding((CoordinatorLayout) rootView, activityD, indicator, playFab,
          progressCircular, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
