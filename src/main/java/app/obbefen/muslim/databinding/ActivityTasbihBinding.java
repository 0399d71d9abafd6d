/*
 * Binds the six required views of the activity_tasbih layout, whose root is a CoordinatorLayout.
 * inflate inflates the layout unattached, adds it to parent only when asked, and passes the root
 * to bind. bind looks up close_btn, container, reset_btn, toolbar, txt_matn and view_pager in that
 * order. The first missing one ends the search, its resource name is reported through
 * ErrorReporter, and null is returned instead of a binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import n3.ErrorReporter;

public final class ActivityTasbihBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ImageView closeBtn;

  /**
   * Bound from R.id.container cast to RelativeLayout; ActivityMainBinding casts a view with the
   * same id to ConstraintLayout, so each layout must keep its own matching type under that id.
   */
  public final RelativeLayout container;

  public final ShapeableImageView resetBtn;

  public final MaterialToolbar toolbar;

  public final TextView txtMatn;

  public final ViewPager2 viewPager;

  private ActivityTasbihBinding(CoordinatorLayout rootView, ImageView closeBtn,
      RelativeLayout container, ShapeableImageView resetBtn,
      MaterialToolbar toolbar, TextView txtMatn,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.resetBtn = resetBtn;
    this.toolbar = toolbar;
    this.txtMatn = txtMatn;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityTasbihBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTasbihBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tasbih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTasbihBinding bind(View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      ShapeableImageView resetBtn = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if the first four views are found but txt_matn is not, id holds R.id.txt_matn at
      // the break, view_pager is skipped, and the report names txt_matn.
      id = R.id.txt_matn;
      TextView txtMatn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMatn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTasbihBinding((CoordinatorLayout) rootView, closeBtn, container, resetBtn,
          toolbar, txtMatn, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers must null-check the result before using any field.
    return null;
  }
}
