/*
 * Binds the fragment_tasbih layout, a RelativeLayout root holding one required TextView, through
 * the same inflate-then-bind path, returning null after reporting to ErrorReporter if that
 * TextView is absent.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class FragmentTasbihBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtview;

  private FragmentTasbihBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtview) {
    this.rootView = rootView;
    this.txtview = txtview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentTasbihBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching afterwards needs a non-null
   * parent.
   */
  public static FragmentTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tasbih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, bind checks txtview directly instead of using a labeled block and
   * an id variable. The root is cast to RelativeLayout only after txtview is found, so a missing
   * view is reported before a wrong root type can throw.
   */
  public static FragmentTasbihBinding bind(@NonNull View rootView) {
    TextView txtview = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtview);
    if (txtview != null) {
      return new FragmentTasbihBinding((RelativeLayout) rootView, txtview);
    }
    String missingId = rootView.getResources().getResourceName(R.id.txtview);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
