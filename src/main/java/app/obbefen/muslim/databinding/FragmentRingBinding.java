/*
 * Binds the fragment_ring layout to typed final fields so callers do not repeat view lookups. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up one edit image, one plain image and five circular images by id in a fixed order, then
 * stores them with the root in a new instance. If any lookup finds nothing, bind reports the first
 * missing id through ErrorReporter and returns null instead of a binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

import n3.ErrorReporter;

public final class FragmentRingBinding {
  /**
   * Holds the same view object that was passed to bind, cast to LinearLayout, so a layout whose
   * root is another type throws ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editPic;

  /**
   * Declared as a plain ImageView, while pic1 to pic5 must be CircleImageView, or the unchecked
   * casts in bind throw.
   */
  @NonNull
  public final ImageView pic0;

  @NonNull
  public final CircleImageView pic1;

  @NonNull
  public final CircleImageView pic2;

  @NonNull
  public final CircleImageView pic3;

  @NonNull
  public final CircleImageView pic4;

  @NonNull
  public final CircleImageView pic5;

  private FragmentRingBinding(@NonNull LinearLayout rootView, @NonNull ImageView editPic,
      @NonNull ImageView pic0, @NonNull CircleImageView pic1, @NonNull CircleImageView pic2,
      @NonNull CircleImageView pic3, @NonNull CircleImageView pic4,
      @NonNull CircleImageView pic5) {
    this.rootView = rootView;
    this.editPic = editPic;
    this.pic0 = pic0;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from any container.
   */
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if pic_2 is absent, the checks for edit_pic, pic_0 and pic_1 pass, id is left as
    // R.id.pic_2, and pic_3 to pic_5 are never searched.
    missingId: {
      id = R.id.edit_pic;
      ImageView editPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editPic == null) {
        break missingId;
      }

      id = R.id.pic_0;
      ImageView pic0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic0 == null) {
        break missingId;
      }

      id = R.id.pic_1;
      CircleImageView pic1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic_2;
      CircleImageView pic2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic_3;
      CircleImageView pic3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic_4;
      CircleImageView pic4 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic4 == null) {
        break missingId;
      }

      id = R.id.pic_5;
      CircleImageView pic5 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic5 == null) {
        break missingId;
      }

      return new FragmentRingBinding((LinearLayout) rootView, editPic, pic0, pic1, pic2, pic3, pic4,
          pic5);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message. The
    // null return then also comes back from inflate, so callers must check it before use.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
