/*
 * Wraps the fragment_ring_player layout in an object whose final fields reach a page counter text,
 * five circular images, an ExoPlayer PlayerControlView, a circular progress indicator, a
 * NestedScrollView and a ViewPager2. inflate builds the tree from the layout resource and hands
 * its root to bind. bind resolves the ten child views in a fixed order before calling the private
 * constructor. The first id that yields no view is reported through ErrorReporter, and bind then
 * returns null rather than a partly filled binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import n3.ErrorReporter;

public final class FragmentRingPlayerBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned by getRoot so callers can attach or
   * return it. A root of any other type makes that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final CircleImageView picz1;

  @NonNull
  public final CircleImageView picz2;

  @NonNull
  public final CircleImageView picz3;

  @NonNull
  public final CircleImageView picz4;

  @NonNull
  public final CircleImageView picz5;

  /**
   * bind casts the view with id playerView to PlayerControlView, so the layout must use that class
   * or a subclass there.
   */
  @NonNull
  public final PlayerControlView playerView;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private FragmentRingPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageNumber, @NonNull CircleImageView picz1, @NonNull CircleImageView picz2,
      @NonNull CircleImageView picz3, @NonNull CircleImageView picz4, @NonNull CircleImageView picz5,
      @NonNull PlayerControlView playerView, @NonNull CircularProgressIndicator progressCircular,
      @NonNull NestedScrollView scrollview, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pageNumber = pageNumber;
    this.picz1 = picz1;
    this.picz2 = picz2;
    this.picz3 = picz3;
    this.picz4 = picz4;
    this.picz5 = picz5;
    this.playerView = playerView;
    this.progressCircular = progressCircular;
    this.scrollview = scrollview;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false. The returned root has no parent-derived
   * layout params until it is added to a container.
   */
  public static FragmentRingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ring_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRingPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the view that was missing. For example, if progress_circular is absent, the seven
    // earlier lookups succeed, id equals R.id.progress_circular at the break, and scrollview and
    // view_pager are never searched.
    missingId: {
      id = R.id.page_number;
      TextView pageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.picz_1;
      CircleImageView picz1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (picz1 == null) {
        break missingId;
      }

      id = R.id.picz_2;
      CircleImageView picz2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (picz2 == null) {
        break missingId;
      }

      id = R.id.picz_3;
      CircleImageView picz3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (picz3 == null) {
        break missingId;
      }

      id = R.id.picz_4;
      CircleImageView picz4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (picz4 == null) {
        break missingId;
      }

      id = R.id.picz_5;
      CircleImageView picz5 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (picz5 == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerControlView playerView = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRingPlayerBinding((LinearLayout) rootView, pageNumber, picz1, picz2, picz3,
          picz4, picz5, playerView, progressCircular, scrollview, viewPager);
    }
    // Only the first missing id is reported, even when several are absent, because the lookups
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
