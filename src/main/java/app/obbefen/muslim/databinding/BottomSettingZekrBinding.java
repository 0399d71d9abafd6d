/*
 * Binds the bottom_setting_zekr layout, whose LinearLayout root holds four MaterialSwitch toggles,
 * a nested LinearLayout, a CardView and an AppCompatSeekBar. Both inflate overloads produce a root
 * and pass it to bind. bind resolves the seven children one after another by id and stops at the
 * first one it cannot find. A non-null binding therefore has every field set.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import n3.ErrorReporter;

public final class BottomSettingZekrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch btnNoor;

  @NonNull
  public final MaterialSwitch btnSound;

  @NonNull
  public final MaterialSwitch btnTrans;

  @NonNull
  public final MaterialSwitch btnVib;

  @NonNull
  public final LinearLayout fontSort;

  @NonNull
  public final CardView search;

  @NonNull
  public final AppCompatSeekBar seekbarTxtSize;

  /**
   * Only stores references: the views stay in the hierarchy under rootView, and this class neither
   * creates nor detaches them.
   */
  private BottomSettingZekrBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch btnNoor, @NonNull MaterialSwitch btnSound,
      @NonNull MaterialSwitch btnTrans, @NonNull MaterialSwitch btnVib,
      @NonNull LinearLayout fontSort, @NonNull CardView search,
      @NonNull AppCompatSeekBar seekbarTxtSize) {
    this.rootView = rootView;
    this.btnNoor = btnNoor;
    this.btnSound = btnSound;
    this.btnTrans = btnTrans;
    this.btnVib = btnVib;
    this.fontSort = fontSort;
    this.search = search;
    this.seekbarTxtSize = seekbarTxtSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSettingZekrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettingZekrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the inflated
    // LinearLayout rather than the parent. Attaching is done in the next step.
    View root = inflater.inflate(R.layout.bottom_setting_zekr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettingZekrBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, with btn_vib absent, btnNoor, btnSound and
    // btnTrans are found, id becomes R.id.btn_vib, and font_sort, search and seekbar_txt_size are
    // never looked up.
    missingId: {
      id = R.id.btn_noor;
      MaterialSwitch btnNoor = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (btnNoor == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      MaterialSwitch btnSound = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btn_trans;
      MaterialSwitch btnTrans = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
        break missingId;
      }

      id = R.id.btn_vib;
      MaterialSwitch btnVib = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (btnVib == null) {
        break missingId;
      }

      id = R.id.font_sort;
      // font_sort is a LinearLayout of its own, separate from the root, and it must be found under
      // rootView for the lookup to succeed.
      LinearLayout fontSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontSort == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.seekbar_txt_size;
      AppCompatSeekBar seekbarTxtSize = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarTxtSize == null) {
        break missingId;
      }

      return new BottomSettingZekrBinding((LinearLayout) rootView, btnNoor, btnSound, btnTrans,
          btnVib, fontSort, search, seekbarTxtSize);
    }
    // The stored id is resolved through the root's Resources, the message is reported, and bind
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
