package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.obbefen.muslim.R;

import helpers.ChapterInfo;

import com.google.android.material.card.MaterialCardView;

import logging.ErrorLogger;

/**
 * Holds typed references to the views of fragment_home, looked up once so callers avoid repeated
 * searches.
 */
public final class FragmentHomeBinding {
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

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is always the
    // inflated layout root rather than the parent; bind relies on that.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent throws here; the one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Any missing required view breaks out to the error report below.
    int id;
    // Lookups run in a fixed order and the first null stops the block, so only the earliest
    // missing ID is reported even if several are absent.
    missingId: {
      id = R.id.azanLayout;
      View azanLayout = ChapterInfo.findChildViewById(id, rootView);
      if (azanLayout == null) {
        break missingId;
      }
      // Included layouts are bound through their own binding class, which may itself return null
      // on a missing child; that result is passed on unchecked.
      LayoutHomeAzanBinding binding_azanLayout = LayoutHomeAzanBinding.bind(azanLayout);

      id = R.id.btn_asmahusna;
      MaterialCardView btnAsmahusna = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnAsmahusna == null) {
        break missingId;
      }

      id = R.id.btn_azkar;
      MaterialCardView btnAzkar = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnAzkar == null) {
        break missingId;
      }

      id = R.id.btn_halal;
      MaterialCardView btnHalal = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnHalal == null) {
        break missingId;
      }

      id = R.id.btn_mosque;
      MaterialCardView btnMosque = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnMosque == null) {
        break missingId;
      }

      id = R.id.btn_qibla;
      MaterialCardView btnQibla = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnQibla == null) {
        break missingId;
      }

      id = R.id.btn_shahada;
      MaterialCardView btnShahada = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnShahada == null) {
        break missingId;
      }

      id = R.id.btn_tasbih;
      MaterialCardView btnTasbih = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnTasbih == null) {
        break missingId;
      }

      id = R.id.btn_zakat;
      MaterialCardView btnZakat = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (btnZakat == null) {
        break missingId;
      }

      id = R.id.card_calendar;
      MaterialCardView cardCalendar = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.card_yearly;
      MaterialCardView cardYearly = (MaterialCardView) ChapterInfo.findChildViewById(id, rootView);
      if (cardYearly == null) {
        break missingId;
      }

      // The container field is the root itself, not a child lookup, so it can never be missing and
      // needs no null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.moreLayout;
      View moreLayout = ChapterInfo.findChildViewById(id, rootView);
      if (moreLayout == null) {
        break missingId;
      }
      LayoutHomeMoreBinding binding_moreLayout = LayoutHomeMoreBinding.bind(moreLayout);

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = (FrameLayout) ChapterInfo.findChildViewById(id, rootView);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.notifLayout;
      View notifLayout = ChapterInfo.findChildViewById(id, rootView);
      if (notifLayout == null) {
        break missingId;
      }
      LayoutNotifBinding binding_notifLayout = LayoutNotifBinding.bind(notifLayout);

      id = R.id.ramadanLayout;
      View ramadanLayout = ChapterInfo.findChildViewById(id, rootView);
      if (ramadanLayout == null) {
        break missingId;
      }
      LayoutHomeRamadanBinding binding_ramadanLayout = LayoutHomeRamadanBinding.bind(ramadanLayout);

      id = R.id.sunriseLayout;
      View sunriseLayout = ChapterInfo.findChildViewById(id, rootView);
      if (sunriseLayout == null) {
        break missingId;
      }
      LayoutHomeSunriseBinding binding_sunriseLayout = LayoutHomeSunriseBinding.bind(sunriseLayout);

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException rather than logging.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_azanLayout, btnAsmahusna,
          btnAzkar, btnHalal, btnMosque, btnQibla, btnShahada, btnTasbih, btnZakat, cardCalendar,
          cardYearly, container, binding_moreLayout, nativeAdContainer, binding_notifLayout,
          binding_ramadanLayout, binding_sunriseLayout);
    }
    // The id variable still holds the ID whose lookup failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorLogger.logError("Missing required view with ID: ".concat(missingId));
    // Callers get null instead of an exception when the layout lacks a required view, so every
    // caller must check the result.
    return null;
  }
}
