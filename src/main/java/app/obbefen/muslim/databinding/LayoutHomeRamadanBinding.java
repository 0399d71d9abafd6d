/*
 * Holds typed references to the children of a layout_home_ramadan view tree: a card, three image
 * views, a LinearLayout, four LinearProgressIndicators and four text views. inflate builds the
 * tree and hands its root to bind; bind resolves these thirteen children by id in a fixed order
 * and passes them, with the root, to the private constructor. Nothing in this class sets text,
 * progress or images; the fields are only handed out for other code to fill.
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

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

public final class LayoutHomeRamadanBinding {
  /**
   * The root view, fixed at construction; the cast in bind makes its type LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardRamadan;

  @NonNull
  public final ImageView iconRamadan1;

  @NonNull
  public final ImageView iconRamadan2;

  @NonNull
  public final ImageView picRamadan;

  @NonNull
  public final LinearLayout segmentContainerRamadan;

  @NonNull
  public final LinearProgressIndicator segmentRamadan1;

  @NonNull
  public final LinearProgressIndicator segmentRamadan2;

  @NonNull
  public final LinearProgressIndicator segmentRamadan3;

  @NonNull
  public final LinearProgressIndicator simpleDayProgressRamadan;

  @NonNull
  public final TextView textIftar;

  @NonNull
  public final TextView textImsak;

  @NonNull
  public final TextView textRamadanDay;

  @NonNull
  public final TextView textTimerRamadan;

  /**
   * Private, so instances come only from bind after every child has been found; the constructor
   * only stores references and checks nothing.
   */
  private LayoutHomeRamadanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardRamadan, @NonNull ImageView iconRamadan1,
      @NonNull ImageView iconRamadan2, @NonNull ImageView picRamadan,
      @NonNull LinearLayout segmentContainerRamadan,
      @NonNull LinearProgressIndicator segmentRamadan1,
      @NonNull LinearProgressIndicator segmentRamadan2,
      @NonNull LinearProgressIndicator segmentRamadan3,
      @NonNull LinearProgressIndicator simpleDayProgressRamadan, @NonNull TextView textIftar,
      @NonNull TextView textImsak, @NonNull TextView textRamadanDay,
      @NonNull TextView textTimerRamadan) {
    this.rootView = rootView;
    this.cardRamadan = cardRamadan;
    this.iconRamadan1 = iconRamadan1;
    this.iconRamadan2 = iconRamadan2;
    this.picRamadan = picRamadan;
    this.segmentContainerRamadan = segmentContainerRamadan;
    this.segmentRamadan1 = segmentRamadan1;
    this.segmentRamadan2 = segmentRamadan2;
    this.segmentRamadan3 = segmentRamadan3;
    this.simpleDayProgressRamadan = simpleDayProgressRamadan;
    this.textIftar = textIftar;
    this.textImsak = textImsak;
    this.textRamadanDay = textRamadanDay;
    this.textTimerRamadan = textTimerRamadan;
  }

  /**
   * Same object as getRootView, typed as View for callers that need only the base type.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutHomeRamadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRamadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root instead of parent; a non-null
    // parent still lends layout params.
    View root = inflater.inflate(R.layout.layout_home_ramadan, parent, false);
    // When attaching, parent must be non-null. It is added to before bind runs, so it keeps the
    // view even if binding then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRamadanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The block label and the String declared after it share the name missingId; Java keeps labels
    // apart from variables. Every null result breaks out with id naming the failed lookup.
    missingId: {
      id = R.id.card_ramadan;
      // The cast runs before the null check, so a view with this id but another type throws
      // ClassCastException instead of being reported.
      MaterialCardView cardRamadan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRamadan == null) {
        break missingId;
      }

      id = R.id.icon_ramadan_1;
      ImageView iconRamadan1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRamadan1 == null) {
        break missingId;
      }

      id = R.id.icon_ramadan_2;
      ImageView iconRamadan2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRamadan2 == null) {
        break missingId;
      }

      id = R.id.pic_ramadan;
      ImageView picRamadan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picRamadan == null) {
        break missingId;
      }

      id = R.id.segment_container_ramadan;
      LinearLayout segmentContainerRamadan =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentContainerRamadan == null) {
        break missingId;
      }

      id = R.id.segment_ramadan_1;
      LinearProgressIndicator segmentRamadan1 =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (segmentRamadan1 == null) {
        break missingId;
      }

      id = R.id.segment_ramadan_2;
      LinearProgressIndicator segmentRamadan2 =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (segmentRamadan2 == null) {
        break missingId;
      }

      id = R.id.segment_ramadan_3;
      LinearProgressIndicator segmentRamadan3 =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (segmentRamadan3 == null) {
        break missingId;
      }

      id = R.id.simpleDayProgress_ramadan;
      LinearProgressIndicator simpleDayProgressRamadan =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (simpleDayProgressRamadan == null) {
        break missingId;
      }

      id = R.id.text_iftar;
      TextView textIftar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIftar == null) {
        break missingId;
      }

      id = R.id.text_imsak;
      TextView textImsak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textImsak == null) {
        break missingId;
      }

      id = R.id.text_ramadan_day;
      TextView textRamadanDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRamadanDay == null) {
        break missingId;
      }

      id = R.id.text_timer_ramadan;
      TextView textTimerRamadan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTimerRamadan == null) {
        break missingId;
      }

      // This cast holds only if the tree's top element is a LinearLayout; any other root throws
      // here.
      return new LayoutHomeRamadanBinding((LinearLayout) rootView, cardRamadan, iconRamadan1,
          iconRamadan2, picRamadan, segmentContainerRamadan, segmentRamadan1, segmentRamadan2,
          segmentRamadan3, simpleDayProgressRamadan, textIftar, textImsak, textRamadanDay,
          textTimerRamadan);
    }
    // Example: with text_imsak missing, the first ten lookups succeed, id ends as R.id.text_imsak,
    // and getResourceName gives its package-qualified name in the form package:id/text_imsak.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failed one never run, so a layout with several missing children needs one
    // run per gap to reveal them all.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers get null in place of a binding.
    return null;
  }
}
