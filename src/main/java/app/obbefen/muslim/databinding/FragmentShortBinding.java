/*
 * Binds fragment_short, whose root is a RelativeLayout, to fields for a KenBurnsView image, a play
 * image, a NestedScrollView, a settings ImageButton and four TextViews. inflate creates the tree
 * and passes the root to bind, which looks up all eight children in a fixed order and builds the
 * binding only when every one is found. The first absent id is reported through ErrorReporter, and
 * bind returns null instead of a binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.flaviofaria.kenburnsview.KenBurnsView;

import n3.ErrorReporter;

public final class FragmentShortBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. A root of another type makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view with id image to KenBurnsView, so the layout must use that class or a
   * subclass for it.
   */
  @NonNull
  public final KenBurnsView image;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind once all eight lookups have succeeded, so no field of an instance is
   * null.
   */
  private FragmentShortBinding(@NonNull RelativeLayout rootView, @NonNull KenBurnsView image,
      @NonNull ImageView playBtn, @NonNull NestedScrollView scrollview,
      @NonNull ImageButton settings, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.playBtn = playBtn;
    this.scrollview = scrollview;
    this.settings = settings;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root has no container layout params.
   */
  public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. Attaching, if
    // requested, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break carries the missing view's id out of the
    // block. For example, if settings is not found, image, play_btn and scrollview pass, id is
    // R.id.settings, and the four TextViews are never searched.
    missingId: {
      id = R.id.image;
      KenBurnsView image = (KenBurnsView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentShortBinding((RelativeLayout) rootView, image, playBtn, scrollview,
          settings, txt2, txt3, txtContent, txtTitle);
    }
    // Only the first missing id is named. The null return is passed back through inflate, so
    // callers must check it.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
