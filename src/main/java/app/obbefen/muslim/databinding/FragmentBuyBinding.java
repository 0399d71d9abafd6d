/*
 * Binds the fragment_buy layout, a LinearLayout root containing three LinearLayouts, two
 * MaterialButtons, a LinearProgressIndicator and a TextView. inflate builds the tree and defers to
 * bind. bind looks up the seven children by id in a fixed order and constructs the binding only if
 * every one is found. On the first missing id, its resource name goes to ErrorReporter.report and
 * bind returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BuyLayout;

  @NonNull
  public final MaterialButton buyBtn;

  @NonNull
  public final MaterialButton buyBtnZ;

  @NonNull
  public final LinearProgressIndicator buyProgress;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Reached only from bind once all seven children were found, so each field holds a view from
   * rootView's tree.
   */
  private FragmentBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout BuyLayout,
      @NonNull MaterialButton buyBtn, @NonNull MaterialButton buyBtnZ,
      @NonNull LinearProgressIndicator buyProgress, @NonNull LinearLayout layoutBtn,
      @NonNull TextView textPay, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.BuyLayout = BuyLayout;
    this.buyBtn = buyBtn;
    this.buyBtnZ = buyBtnZ;
    this.buyProgress = buyProgress;
    this.layoutBtn = layoutBtn;
    this.textPay = textPay;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params without attaching; the addView below attaches it
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.Buy_layout;
      // Buy_layout and BuyLayout keep the capital letter from the generated id, so the lookup
      // matches R.id.Buy_layout exactly.
      LinearLayout BuyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.Buy_layout);
      if (BuyLayout == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      MaterialButton buyBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buy_btn);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buy_btn_z;
      MaterialButton buyBtnZ = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buy_btn_z);
      if (buyBtnZ == null) {
        break missingId;
      }

      id = R.id.buy_progress;
      // buy_progress must be a LinearProgressIndicator; any other type under this id throws
      // ClassCastException here.
      LinearProgressIndicator buyProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.buy_progress);
      if (buyProgress == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_btn);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_pay);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      // vip_layout is the last lookup, so it is reported only when all six earlier views were
      // found.
      LinearLayout vipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.vip_layout);
      if (vipLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the seven children are passed in the same
      // order as the constructor parameters.
      return new FragmentBuyBinding((LinearLayout) rootView, BuyLayout, buyBtn, buyBtnZ, buyProgress,
          layoutBtn, textPay, vipLayout);
    }
    // Only a break reaches here, leaving id on the failed lookup, whose readable name is then
    // handed to ErrorReporter.report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
