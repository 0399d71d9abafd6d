/*
 * Gives typed access to the fifteen controls of the fragment_settings layout: nine MaterialButtons
 * and six ImageViews. inflate creates the view tree and passes its root to bind. bind finds each
 * control by id in a fixed order, casting each to its declared type, and builds the binding only
 * after all fifteen are found. If a lookup returns null, bind reports that id through
 * ErrorReporter and returns null, which inflate passes straight back to its caller.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import n3.ErrorReporter;

public final class FragmentSettingsBinding {
  /**
   * The root passed to bind, cast to LinearLayout before it is stored. getRoot hands back this
   * same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical order of their ids, which is also the order bind looks
   * them up, so the earliest missing id in that order is the one reported.
   */
  @NonNull
  public final MaterialButton btnApp;

  /**
   * Each field's type must match the widget class used in the layout, because bind casts without
   * checking. A MaterialButton placed where an ImageView is expected, or the reverse, throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final MaterialButton btnLanguage;

  @NonNull
  public final MaterialButton btnLicence;

  @NonNull
  public final MaterialButton btnNotif;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final ImageView btnTelegram;

  @NonNull
  public final MaterialButton btnTheme;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnWebsite;

  @NonNull
  public final ImageView btnYoutube;

  /**
   * Only bind calls this, after all lookups succeed, so all fifteen view fields of any instance
   * refer to found views.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApp,
      @NonNull ImageView btnFacebook, @NonNull ImageView btnInstagram,
      @NonNull MaterialButton btnLanguage, @NonNull MaterialButton btnLicence,
      @NonNull MaterialButton btnNotif, @NonNull MaterialButton btnPolicy,
      @NonNull MaterialButton btnRate, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnSupport, @NonNull ImageView btnTelegram,
      @NonNull MaterialButton btnTheme, @NonNull ImageView btnTwitter,
      @NonNull ImageView btnWebsite, @NonNull ImageView btnYoutube) {
    this.rootView = rootView;
    this.btnApp = btnApp;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnLanguage = btnLanguage;
    this.btnLicence = btnLicence;
    this.btnNotif = btnNotif;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnSupport = btnSupport;
    this.btnTelegram = btnTelegram;
    this.btnTheme = btnTheme;
    this.btnTwitter = btnTwitter;
    this.btnWebsite = btnWebsite;
    this.btnYoutube = btnYoutube;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller is responsible for placing the returned
   * root in a container.
   */
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at a break it names the control that was not
    // found. For example, if btn_rate is missing, the six earlier lookups pass, id is
    // R.id.btn_rate, and btn_share through btn_youtube are skipped.
    missingId: {
      id = R.id.btn_app;
      MaterialButton btnApp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      ImageView btnFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      ImageView btnInstagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_language;
      MaterialButton btnLanguage = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_licence;
      MaterialButton btnLicence = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLicence == null) {
        break missingId;
      }

      id = R.id.btn_notif;
      MaterialButton btnNotif = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNotif == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      MaterialButton btnPolicy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      MaterialButton btnRate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_support;
      MaterialButton btnSupport = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_telegram;
      ImageView btnTelegram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btn_theme;
      MaterialButton btnTheme = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_website;
      ImageView btnWebsite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      ImageView btnYoutube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      // Reached only when every lookup has produced a view. The root cast here is the last point
      // where a wrong root type can throw.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnApp, btnFacebook, btnInstagram,
          btnLanguage, btnLicence, btnNotif, btnPolicy, btnRate, btnShare, btnSupport, btnTelegram,
          btnTheme, btnTwitter, btnWebsite, btnYoutube);
    }
    // The resource name of the missing id goes into the message. The method then returns null
    // instead of throwing, so a missing control shows up as a null binding at the call site.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
