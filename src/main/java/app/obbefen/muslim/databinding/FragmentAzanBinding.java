/*
 * Binds the fragment_azan layout, a LinearLayout root holding an ImageView, a MaterialCardView, a
 * media3 PlayerView and a title TextView. inflate builds the tree and calls bind, which finds the
 * four children by id in order and returns a binding only when all are present. The first absent
 * id is reported by resource name through ErrorReporter.report, and null is returned instead.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import n3.ErrorReporter;

public final class FragmentAzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView azanPic;

  @NonNull
  public final MaterialCardView playerCard;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView titleTxt;

  /**
   * Only bind creates instances, after every lookup succeeded, so the four public view fields are
   * always non-null for a returned binding.
   */
  private FragmentAzanBinding(@NonNull LinearLayout rootView, @NonNull ImageView azanPic,
      @NonNull MaterialCardView playerCard, @NonNull PlayerView playerView,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.azanPic = azanPic;
    this.playerCard = playerCard;
    this.playerView = playerView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but added to it only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAzanBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.azan_pic;
      // Each id is assigned before its lookup so that the failure branch can name exactly which
      // view broke the chain.
      ImageView azanPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.azan_pic);
      if (azanPic == null) {
        break missingId;
      }

      id = R.id.playerCard;
      MaterialCardView playerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.playerCard);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.playerView;
      // playerView must be a media3 PlayerView in the layout; a different type under this id
      // throws ClassCastException on the cast.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_txt);
      if (titleTxt == null) {
        break missingId;
      }

      // The root cast requires fragment_azan to be rooted at a LinearLayout.
      return new FragmentAzanBinding((LinearLayout) rootView, azanPic, playerCard, playerView,
          titleTxt);
    }
    // getResourceName turns the recorded id into a package:type/entry string, so the report names
    // the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
