/*
 * Binds the bottom_settings_audio layout, a LinearLayout root holding the CardViews downall and
 * voice, two rows of five TextViews, a MaterialSwitch and a CircleImageView. Callers get an
 * instance from inflate or from bind on an existing root. bind checks the fourteen children in a
 * fixed order and returns a binding only when all of them are found. The repeat and speed rows are
 * exposed as separate numbered fields, 0 through 4, so code that walks a row has to name each
 * field.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import de.hdodenhof.circleimageview.CircleImageView;

import n3.ErrorReporter;

public final class BottomSettingsAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * downall is looked up first in bind, so a layout missing it fails before any repeat or speed
   * view is checked.
   */
  @NonNull
  public final CardView downall;

  /**
   * repeat_0 to repeat_4 are resolved one after another. If repeat_2 is absent, repeat_0 and
   * repeat_1 are found, id stays R.id.repeat_2, and every later lookup, including all the speed
   * views, is skipped.
   */
  @NonNull
  public final TextView repeat0;

  @NonNull
  public final TextView repeat1;

  @NonNull
  public final TextView repeat2;

  @NonNull
  public final TextView repeat3;

  @NonNull
  public final TextView repeat4;

  @NonNull
  public final TextView speed0;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final MaterialSwitch switchPlayBackground;

  @NonNull
  public final CardView voice;

  @NonNull
  public final CircleImageView voicePic;

  /**
   * The constructor is private, so instances come only from bind, which passes the fifteen
   * arguments, root included, in this order.
   */
  private BottomSettingsAudioBinding(@NonNull LinearLayout rootView, @NonNull CardView downall,
      @NonNull TextView repeat0, @NonNull TextView repeat1, @NonNull TextView repeat2,
      @NonNull TextView repeat3, @NonNull TextView repeat4, @NonNull TextView speed0,
      @NonNull TextView speed1, @NonNull TextView speed2, @NonNull TextView speed3,
      @NonNull TextView speed4, @NonNull MaterialSwitch switchPlayBackground,
      @NonNull CardView voice, @NonNull CircleImageView voicePic) {
    this.rootView = rootView;
    this.downall = downall;
    this.repeat0 = repeat0;
    this.repeat1 = repeat1;
    this.repeat2 = repeat2;
    this.repeat3 = repeat3;
    this.repeat4 = repeat4;
    this.speed0 = speed0;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.switchPlayBackground = switchPlayBackground;
    this.voice = voice;
    this.voicePic = voicePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSettingsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root is inflated
    // without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettingsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.bottom_settings_audio, parent, false);
    // A true flag with a null parent makes addView fail, so callers that want the view attached
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettingsAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.downall;
      CardView downall = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (downall == null) {
        break missingId;
      }

      id = R.id.repeat_0;
      TextView repeat0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeat0 == null) {
        break missingId;
      }

      id = R.id.repeat_1;
      TextView repeat1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeat1 == null) {
        break missingId;
      }

      id = R.id.repeat_2;
      TextView repeat2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeat2 == null) {
        break missingId;
      }

      id = R.id.repeat_3;
      TextView repeat3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeat3 == null) {
        break missingId;
      }

      id = R.id.repeat_4;
      TextView repeat4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repeat4 == null) {
        break missingId;
      }

      id = R.id.speed_0;
      TextView speed0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed0 == null) {
        break missingId;
      }

      id = R.id.speed_1;
      TextView speed1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed_2;
      TextView speed2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed_3;
      TextView speed3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed_4;
      TextView speed4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.switch_play_background;
      MaterialSwitch switchPlayBackground = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchPlayBackground == null) {
        break missingId;
      }

      id = R.id.voice;
      CardView voice = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_pic;
      // The cast expects the CircleImageView class. A view with this id of another class throws
      // ClassCastException rather than taking the missing-id path.
      CircleImageView voicePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (voicePic == null) {
        break missingId;
      }

      return new BottomSettingsAudioBinding((LinearLayout) rootView, downall, repeat0, repeat1,
          repeat2, repeat3, repeat4, speed0, speed1, speed2, speed3, speed4, switchPlayBackground,
          voice, voicePic);
    }
    // The id left by the failed lookup is turned into its full resource name and reported with the
    // fixed prefix, and then bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
