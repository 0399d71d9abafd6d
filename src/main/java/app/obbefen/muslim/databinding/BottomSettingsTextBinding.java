/*
 * Binds the bottom_settings_text layout: a LinearLayout root containing three CardView entries, an
 * AppCompatSeekBar and four MaterialSwitch toggles. bind looks up the eight ids in the order the
 * fields are declared. It stores each id before its lookup so that a failure can be reported by
 * name, and it constructs the binding only after the last lookup succeeds. inflate creates the
 * view tree and delegates to bind.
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

public final class BottomSettingsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnFont;

  /**
   * The seekbar_txt_size id is also looked up by BottomSettingZekrBinding. Each bind searches only
   * under the root it is given, so the lookup finds the view in its own hierarchy.
   */
  @NonNull
  public final AppCompatSeekBar seekbarTxtSize;

  @NonNull
  public final MaterialSwitch switchJustify;

  @NonNull
  public final MaterialSwitch switchScreen;

  @NonNull
  public final MaterialSwitch switchTranslite;

  @NonNull
  public final MaterialSwitch switchTransliteration;

  @NonNull
  public final CardView translates;

  @NonNull
  public final CardView verse;

  /**
   * No checks are done here, because bind has already null-checked every argument except the root.
   */
  private BottomSettingsTextBinding(@NonNull LinearLayout rootView, @NonNull CardView btnFont,
      @NonNull AppCompatSeekBar seekbarTxtSize, @NonNull MaterialSwitch switchJustify,
      @NonNull MaterialSwitch switchScreen, @NonNull MaterialSwitch switchTranslite,
      @NonNull MaterialSwitch switchTransliteration, @NonNull CardView translates,
      @NonNull CardView verse) {
    this.rootView = rootView;
    this.btnFont = btnFont;
    this.seekbarTxtSize = seekbarTxtSize;
    this.switchJustify = switchJustify;
    this.switchScreen = switchScreen;
    this.switchTranslite = switchTranslite;
    this.switchTransliteration = switchTransliteration;
    this.translates = translates;
    this.verse = verse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot false keeps the return value as the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_settings_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettingsTextBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the error path. For example, with switch_screen missing,
    // btn_font, seekbar_txt_size and switch_justify resolve, id holds R.id.switch_screen, and the
    // four remaining lookups are skipped.
    missingId: {
      id = R.id.btn_font;
      CardView btnFont = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.seekbar_txt_size;
      AppCompatSeekBar seekbarTxtSize = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarTxtSize == null) {
        break missingId;
      }

      id = R.id.switch_justify;
      MaterialSwitch switchJustify = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchJustify == null) {
        break missingId;
      }

      id = R.id.switch_screen;
      MaterialSwitch switchScreen = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchScreen == null) {
        break missingId;
      }

      id = R.id.switch_translite;
      // switch_translite and switch_transliteration are separate ids, and both must be present;
      // finding one does not stand in for the other.
      MaterialSwitch switchTranslite = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchTranslite == null) {
        break missingId;
      }

      id = R.id.switch_transliteration;
      MaterialSwitch switchTransliteration = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchTransliteration == null) {
        break missingId;
      }

      id = R.id.translates;
      CardView translates = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (translates == null) {
        break missingId;
      }

      id = R.id.verse;
      CardView verse = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      return new BottomSettingsTextBinding((LinearLayout) rootView, btnFont, seekbarTxtSize,
          switchJustify, switchScreen, switchTranslite, switchTransliteration, translates, verse);
    }
    // Reports the resource name of the missing view and returns null in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
