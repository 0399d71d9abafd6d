/*
 * Holds typed references to the views of the Quran home layout and builds them from an inflated or
 * existing view tree. inflate turns R.layout.fragment_quran_home into a tree, optionally adds it
 * to a parent, then hands the root to bind. bind looks up thirty child views by id in a fixed
 * order and builds an instance only when all thirty are found. The root must be a
 * CoordinatorLayout, which is stored both as rootView and as coordinator. When any id is missing,
 * bind reports the first absent one and returns null, so callers of every factory here must allow
 * for a null result.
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
import androidx.viewpager2.widget.ViewPager2;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import n3.ErrorReporter;

public final class FragmentQuranHomeBinding {
  /**
   * The top of the bound tree, returned by getRoot; it is the same object as coordinator, since
   * bind casts the one rootView argument for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView btnFurqan;

  @NonNull
  public final MaterialCardView btnIquran;

  @NonNull
  public final MaterialCardView btnQuranPlayer;

  @NonNull
  public final MaterialCardView btnQuranWearOs;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final CardView cardRing;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not looked up by id: bind sets it to the root view itself. A layout whose root is not a
   * CoordinatorLayout therefore fails with ClassCastException at that cast rather than being
   * reported as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CircleImageView iconFurqan;

  @NonNull
  public final CircleImageView iconIquran;

  @NonNull
  public final CircleImageView iconQuranPlayer;

  @NonNull
  public final CircleImageView iconQuranWearOs;

  @NonNull
  public final MaterialButton lastSeen;

  @NonNull
  public final TextView lastSeenSura;

  @NonNull
  public final ImageView playerPic;

  @NonNull
  public final CircularProgressIndicator progressLastSeen;

  @NonNull
  public final CircleImageView ringPic1;

  @NonNull
  public final CircleImageView ringPic2;

  @NonNull
  public final CircleImageView ringPic3;

  @NonNull
  public final CircleImageView ringPic4;

  @NonNull
  public final CircleImageView ringPic5;

  @NonNull
  public final CircleImageView shortPic1;

  @NonNull
  public final CircleImageView shortPic2;

  @NonNull
  public final CircleImageView shortPic3;

  @NonNull
  public final CircleImageView shortPic4;

  @NonNull
  public final CircleImageView shortPic5;

  @NonNull
  public final MaterialCardView shorts;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after each argument has been checked non-null. Parameters follow the
   * field order, so adding a view means changing the field list, this parameter list and the call
   * in bind together.
   */
  private FragmentQuranHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView btnFurqan,
      @NonNull MaterialCardView btnIquran, @NonNull MaterialCardView btnQuranPlayer,
      @NonNull MaterialCardView btnQuranWearOs, @NonNull CardView cardPlayer,
      @NonNull CardView cardRing, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull CircleImageView iconFurqan,
      @NonNull CircleImageView iconIquran, @NonNull CircleImageView iconQuranPlayer,
      @NonNull CircleImageView iconQuranWearOs, @NonNull MaterialButton lastSeen,
      @NonNull TextView lastSeenSura, @NonNull ImageView playerPic,
      @NonNull CircularProgressIndicator progressLastSeen, @NonNull CircleImageView ringPic1,
      @NonNull CircleImageView ringPic2, @NonNull CircleImageView ringPic3,
      @NonNull CircleImageView ringPic4, @NonNull CircleImageView ringPic5,
      @NonNull CircleImageView shortPic1, @NonNull CircleImageView shortPic2,
      @NonNull CircleImageView shortPic3, @NonNull CircleImageView shortPic4,
      @NonNull CircleImageView shortPic5, @NonNull MaterialCardView shorts,
      @NonNull TabLayout tablayout, @NonNull TextView textTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFurqan = btnFurqan;
    this.btnIquran = btnIquran;
    this.btnQuranPlayer = btnQuranPlayer;
    this.btnQuranWearOs = btnQuranWearOs;
    this.cardPlayer = cardPlayer;
    this.cardRing = cardRing;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.iconFurqan = iconFurqan;
    this.iconIquran = iconIquran;
    this.iconQuranPlayer = iconQuranPlayer;
    this.iconQuranWearOs = iconQuranWearOs;
    this.lastSeen = lastSeen;
    this.lastSeenSura = lastSeenSura;
    this.playerPic = playerPic;
    this.progressLastSeen = progressLastSeen;
    this.ringPic1 = ringPic1;
    this.ringPic2 = ringPic2;
    this.ringPic3 = ringPic3;
    this.ringPic4 = ringPic4;
    this.ringPic5 = ringPic5;
    this.shortPic1 = shortPic1;
    this.shortPic2 = shortPic2;
    this.shortPic3 = shortPic3;
    this.shortPic4 = shortPic4;
    this.shortPic5 = shortPic5;
    this.shorts = shorts;
    this.tablayout = tablayout;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root CoordinatorLayout, the same object held in coordinator, so either reference
   * can be used to reach the whole tree.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached. The result is null when the layout lacks a required view.
   */
  @NonNull
  public static FragmentQuranHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params, and attaching is done separately by addView. A true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentQuranHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quran_home, parent, false);
    if (attachToParent) {
      // Adding the view before bind means a failed bind still leaves the view in the parent, while
      // the caller gets null back.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout, not only one from inflate. Each
   * findChildViewById searches the views below rootView, not rootView itself. The cast fixes the
   * expected widget type, so a view with the right id but another class throws ClassCastException
   * instead of yielding null.
   */
  @Nullable
  public static FragmentQuranHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The normal path returns from inside this block, so the code after its closing brace runs
    // only when some break leaves a missing view's id in id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_furqan;
      MaterialCardView btnFurqan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnFurqan == null) {
        break missingId;
      }

      id = R.id.btn_iquran;
      MaterialCardView btnIquran = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnIquran == null) {
        break missingId;
      }

      id = R.id.btn_quran_player;
      MaterialCardView btnQuranPlayer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnQuranPlayer == null) {
        break missingId;
      }

      id = R.id.btn_quran_wear_os;
      MaterialCardView btnQuranWearOs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnQuranWearOs == null) {
        break missingId;
      }

      id = R.id.card_player;
      CardView cardPlayer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPlayer == null) {
        break missingId;
      }

      id = R.id.card_ring;
      CardView cardRing = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRing == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This step does no lookup and needs no null check, because the parameter is already
      // annotated non-null; id keeps the value from collapsing_toolbar.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.icon_furqan;
      CircleImageView iconFurqan = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFurqan == null) {
        break missingId;
      }

      id = R.id.icon_iquran;
      CircleImageView iconIquran = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIquran == null) {
        break missingId;
      }

      id = R.id.icon_quran_player;
      CircleImageView iconQuranPlayer = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconQuranPlayer == null) {
        break missingId;
      }

      id = R.id.icon_quran_wear_os;
      CircleImageView iconQuranWearOs = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconQuranWearOs == null) {
        break missingId;
      }

      id = R.id.last_seen;
      MaterialButton lastSeen = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lastSeen == null) {
        break missingId;
      }

      id = R.id.last_seen_sura;
      TextView lastSeenSura = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastSeenSura == null) {
        break missingId;
      }

      id = R.id.player_pic;
      ImageView playerPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerPic == null) {
        break missingId;
      }

      id = R.id.progress_last_seen;
      CircularProgressIndicator progressLastSeen = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressLastSeen == null) {
        break missingId;
      }

      // The five ring images and the five short images are looked up one at a time in ascending
      // order. If ring_pic_2 and ring_pic_4 are both absent, the report names only ring_pic_2.
      id = R.id.ring_pic_1;
      CircleImageView ringPic1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ringPic1 == null) {
        break missingId;
      }

      id = R.id.ring_pic_2;
      CircleImageView ringPic2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ringPic2 == null) {
        break missingId;
      }

      id = R.id.ring_pic_3;
      CircleImageView ringPic3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ringPic3 == null) {
        break missingId;
      }

      id = R.id.ring_pic_4;
      CircleImageView ringPic4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ringPic4 == null) {
        break missingId;
      }

      id = R.id.ring_pic_5;
      CircleImageView ringPic5 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ringPic5 == null) {
        break missingId;
      }

      id = R.id.short_pic_1;
      CircleImageView shortPic1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shortPic1 == null) {
        break missingId;
      }

      id = R.id.short_pic_2;
      CircleImageView shortPic2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shortPic2 == null) {
        break missingId;
      }

      id = R.id.short_pic_3;
      CircleImageView shortPic3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shortPic3 == null) {
        break missingId;
      }

      id = R.id.short_pic_4;
      CircleImageView shortPic4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shortPic4 == null) {
        break missingId;
      }

      id = R.id.short_pic_5;
      CircleImageView shortPic5 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shortPic5 == null) {
        break missingId;
      }

      id = R.id.shorts;
      MaterialCardView shorts = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (shorts == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root is cast again here, the same cast
      // that produced coordinator.
      return new FragmentQuranHomeBinding((CoordinatorLayout) rootView, appBar, btnFurqan, btnIquran,
          btnQuranPlayer, btnQuranWearOs, cardPlayer, cardRing, collapsingToolbar, coordinator,
          iconFurqan, iconIquran, iconQuranPlayer, iconQuranWearOs, lastSeen, lastSeenSura,
          playerPic, progressLastSeen, ringPic1, ringPic2, ringPic3, ringPic4, ringPic5, shortPic1,
          shortPic2, shortPic3, shortPic4, shortPic5, shorts, tablayout, textTitle, viewPager);
    }
    // With btn_iquran and card_ring both absent, the break at btn_iquran leaves id holding
    // R.id.btn_iquran, so only that view is named, in the package:id/btn_iquran form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Both inflate methods return this null unchanged, so a missing view reaches their callers as
    // null, not as an exception.
    return null;
  }
}
