/*
 * Binds the home-screen layout to typed fields, so callers can reach its cards, containers and
 * included sections without repeated lookups. Either inflate overload inflates fragment_home and
 * passes the root to bind. bind looks up each required child in a fixed order and wraps the five
 * included sections in their own binding classes. It builds an instance only when every lookup
 * succeeds. The first missing id stops the search and is reported by its resource name, and if
 * that report call returns, the result is null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import n3.ErrorReporter;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is set
 * from a non-null lookup. The views belong to the root's hierarchy; the binding only holds
 * references to them.
 */
public final class FragmentHomeBinding {
  /**
   * This is the same object as container, and getRoot hands it out.
   */
  private final ConstraintLayout rootView;

  public final LayoutHomeAzanBinding azanLayout;

  public final MaterialCardView btnAsmahusna;

  public final MaterialCardView btnAzkar;

  public final MaterialCardView btnHalal;

  public final MaterialCardView btnMosque;

  public final MaterialCardView btnQibla;

  public final MaterialCardView btnShahada;

  public final MaterialCardView btnTasbih;

  public final MaterialCardView btnZakat;

  public final MaterialCardView cardCalendar;

  public final MaterialCardView cardYearly;

  /**
   * This is the root view itself cast to ConstraintLayout, not a separate child, so container and
   * getRoot() refer to one view.
   */
  public final ConstraintLayout container;

  public final LayoutHomeMoreBinding moreLayout;

  public final FrameLayout nativeAdContainer;

  public final LayoutNotifBinding notifLayout;

  public final LayoutHomeRamadanBinding ramadanLayout;

  public final LayoutHomeSunriseBinding sunriseLayout;

  private FragmentHomeBinding(ConstraintLayout rootView,
      LayoutHomeAzanBinding azanLayout, MaterialCardView btnAsmahusna,
      MaterialCardView btnAzkar, MaterialCardView btnHalal,
      MaterialCardView btnMosque, MaterialCardView btnQibla,
      MaterialCardView btnShahada, MaterialCardView btnTasbih,
      MaterialCardView btnZakat, MaterialCardView cardCalendar,
      MaterialCardView cardYearly, ConstraintLayout container,
      LayoutHomeMoreBinding moreLayout, FrameLayout nativeAdContainer,
      LayoutNotifBinding notifLayout, LayoutHomeRamadanBinding ramadanLayout,
      LayoutHomeSunriseBinding sunriseLayout) {
    this.rootView = rootView;
    this.azanLayout = azanLayout;
    this.btnAsmahusna = btnAsmahusna;
    this.btnAzkar = btnAzkar;
    this.btnHalal = btnHalal;
    this.btnMosque = btnMosque;
    this.btnQibla = btnQibla;
    this.btnShahada = btnShahada;
    this.btnTasbih = btnTasbih;
    this.btnZakat = btnZakat;
    this.cardCalendar = cardCalendar;
    this.cardYearly = cardYearly;
    this.container = container;
    this.moreLayout = moreLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.notifLayout = notifLayout;
    this.ramadanLayout = ramadanLayout;
    this.sunriseLayout = sunriseLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent and left detached, so the caller must add it to a
   * hierarchy.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind gets the view it expects while the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_home. It is cast to ConstraintLayout for both container
   * and the root field, so any other root type throws ClassCastException instead of being
   * reported.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // Any missing required view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.azanLayout;
      View azanLayout = ViewBindings.findChildViewById(rootView, id);
      if (azanLayout == null) {
        break missingId;
      }
      // An included layout is found as a plain View and handed to its own binding class, which
      // does its own child lookups within that subtree.
      LayoutHomeAzanBinding binding_azanLayout = LayoutHomeAzanBinding.bind(azanLayout);

      id = R.id.btn_asmahusna;
      MaterialCardView btnAsmahusna = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnAsmahusna == null) {
        break missingId;
      }

      id = R.id.btn_azkar;
      MaterialCardView btnAzkar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnAzkar == null) {
        break missingId;
      }

      id = R.id.btn_halal;
      MaterialCardView btnHalal = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnHalal == null) {
        break missingId;
      }

      id = R.id.btn_mosque;
      MaterialCardView btnMosque = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnMosque == null) {
        break missingId;
      }

      id = R.id.btn_qibla;
      MaterialCardView btnQibla = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnQibla == null) {
        break missingId;
      }

      id = R.id.btn_shahada;
      MaterialCardView btnShahada = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnShahada == null) {
        break missingId;
      }

      id = R.id.btn_tasbih;
      MaterialCardView btnTasbih = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnTasbih == null) {
        break missingId;
      }

      id = R.id.btn_zakat;
      MaterialCardView btnZakat = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnZakat == null) {
        break missingId;
      }

      id = R.id.card_calendar;
      MaterialCardView cardCalendar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.card_yearly;
      MaterialCardView cardYearly = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardYearly == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.moreLayout;
      View moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }
      LayoutHomeMoreBinding binding_moreLayout = LayoutHomeMoreBinding.bind(moreLayout);

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.notifLayout;
      View notifLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifLayout == null) {
        break missingId;
      }
      LayoutNotifBinding binding_notifLayout = LayoutNotifBinding.bind(notifLayout);

      id = R.id.ramadanLayout;
      View ramadanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayout == null) {
        break missingId;
      }
      LayoutHomeRamadanBinding binding_ramadanLayout = LayoutHomeRamadanBinding.bind(ramadanLayout);

      id = R.id.sunriseLayout;
      View sunriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunriseLayout == null) {
        break missingId;
      }
      LayoutHomeSunriseBinding binding_sunriseLayout = LayoutHomeSunriseBinding.bind(sunriseLayout);

      // This point is reached only after every lookup succeeded, and the arguments follow the
      // constructor's parameter order.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_azanLayout, btnAsmahusna,
          btnAzkar, btnHalal, btnMosque, btnQibla, btnShahada, btnTasbih, btnZakat, cardCalendar,
          cardYearly, container, binding_moreLayout, nativeAdContainer, binding_notifLayout,
          binding_ramadanLayout, binding_sunriseLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // A caller can get null instead of a binding, so it must check the result before touching any
    // field.
    return null;
  }
}
