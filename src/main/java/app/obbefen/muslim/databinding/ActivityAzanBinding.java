/*
 * Gives typed, final references to the seventeen required views of the activity_azan layout, whose
 * root is a CoordinatorLayout. Both inflate overloads inflate that layout unattached, optionally
 * add it to a parent, and hand the root to bind. bind looks up each view by id in a fixed order.
 * At the first one missing, it reports that view's resource name through ErrorReporter and returns
 * null instead of a binding. Instances are created only inside bind, and every field is fixed once
 * built.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;
import app.obbefen.muslim.lib.SmoothCheckBox;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import n3.ErrorReporter;

public final class ActivityAzanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind fills it by casting the view it was
   * given, so a root of another type ends in ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final CardView ayahcard;

  public final TextView ayahname;

  public final MaterialButton ayahshare;

  public final TextView ayahtitle;

  public final TextView ayahtranslaye;

  public final ImageView azanPic;

  /**
   * The five SmoothCheckBox fields are bound from ids check_0, check_2, check_3, check_4 and
   * check_5, looked up in that order.
   */
  public final SmoothCheckBox check0;

  public final SmoothCheckBox check2;

  public final SmoothCheckBox check3;

  public final SmoothCheckBox check4;

  public final SmoothCheckBox check5;

  public final FrameLayout nativeAdContainer;

  public final MaterialCardView playerCard;

  public final PlayerView playerView;

  public final RecyclerView recyclerView;

  public final TextView titleTxt;

  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after each child view has been found non-null.
   */
  private ActivityAzanBinding(CoordinatorLayout rootView, CardView ayahcard,
      TextView ayahname, MaterialButton ayahshare, TextView ayahtitle,
      TextView ayahtranslaye, ImageView azanPic, SmoothCheckBox check0,
      SmoothCheckBox check2, SmoothCheckBox check3,
      SmoothCheckBox check4, SmoothCheckBox check5,
      FrameLayout nativeAdContainer, MaterialCardView playerCard,
      PlayerView playerView, RecyclerView recyclerView,
      TextView titleTxt, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ayahcard = ayahcard;
    this.ayahname = ayahname;
    this.ayahshare = ayahshare;
    this.ayahtitle = ayahtitle;
    this.ayahtranslaye = ayahtranslaye;
    this.azanPic = azanPic;
    this.check0 = check0;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.nativeAdContainer = nativeAdContainer;
    this.playerCard = playerCard;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is built with no parent and left unattached.
   */
  public static ActivityAzanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAzanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root, which bind
    // then casts. Attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAzanBinding bind(View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // The block can only end by returning the binding or by a break, so the lines after it run
    // only when a view is missing.
    missingId: {
      id = R.id.ayahcard;
      // Example: if ayahcard and ayahname are found but ayahshare is not, the break leaves id as
      // R.id.ayahshare, the other fourteen lookups never run, and the report names ayahshare.
      CardView ayahcard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ayahcard == null) {
        break missingId;
      }

      id = R.id.ayahname;
      TextView ayahname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ayahname == null) {
        break missingId;
      }

      id = R.id.ayahshare;
      MaterialButton ayahshare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ayahshare == null) {
        break missingId;
      }

      id = R.id.ayahtitle;
      TextView ayahtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ayahtitle == null) {
        break missingId;
      }

      id = R.id.ayahtranslaye;
      TextView ayahtranslaye = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ayahtranslaye == null) {
        break missingId;
      }

      id = R.id.azan_pic;
      ImageView azanPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (azanPic == null) {
        break missingId;
      }

      id = R.id.check_0;
      SmoothCheckBox check0 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check0 == null) {
        break missingId;
      }

      id = R.id.check_2;
      SmoothCheckBox check2 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      SmoothCheckBox check3 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      SmoothCheckBox check4 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check_5;
      SmoothCheckBox check5 = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.playerCard;
      MaterialCardView playerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAzanBinding((CoordinatorLayout) rootView, ayahcard, ayahname, ayahshare,
          ayahtitle, ayahtranslaye, azanPic, check0, check2, check3, check4, check5,
          nativeAdContainer, playerCard, playerView, recyclerView, titleTxt, toolbar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If the report call returns, the caller gets null rather than a partial binding and must
    // check for it before touching any field.
    return null;
  }
}
