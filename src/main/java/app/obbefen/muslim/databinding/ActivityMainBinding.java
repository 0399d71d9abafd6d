/*
 * Binds the four required views of the activity_main layout, whose root must be a
 * CoordinatorLayout. inflate inflates the layout unattached, adds it to parent only when
 * attachToParent is true, and passes the root to bind. bind looks up btn_buy, container, nav_view
 * and toolbar in that order. At the first missing one, it reports that view's resource name
 * through ErrorReporter and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

public final class ActivityMainBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final MaterialButton btnBuy;

  public final ConstraintLayout container;

  public final BottomNavigationView navView;

  public final MaterialToolbar toolbar;

  private ActivityMainBinding(CoordinatorLayout rootView, MaterialButton btnBuy,
      ConstraintLayout container, BottomNavigationView navView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.container = container;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root rather than parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Example: with btn_buy found and container missing, the break leaves id as R.id.container,
      // nav_view and toolbar are never looked up, and the report names container.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, btnBuy, container, navView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
