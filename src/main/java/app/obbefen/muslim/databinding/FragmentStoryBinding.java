/*
 * Binds fragment_story to fields for an avatar image, a KenBurnsView backdrop, a plain ScrollView
 * and four TextViews, plus a mainLayout reference. inflate builds the tree from the layout and
 * passes its root to bind. bind performs seven id lookups in a fixed order and takes mainLayout
 * from the root without a lookup. The first lookup that returns null is reported through
 * ErrorReporter, and bind then returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.flaviofaria.kenburnsview.KenBurnsView;

import n3.ErrorReporter;

public final class FragmentStoryBinding {
  /**
   * The root given to bind, cast to RelativeLayout. mainLayout holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final KenBurnsView backdrop;

  /**
   * Refers to the same object that getRoot returns, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A plain ScrollView, so the layout must not use NestedScrollView under this id or the cast in
   * bind throws.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private FragmentStoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull KenBurnsView backdrop, @NonNull RelativeLayout mainLayout,
      @NonNull ScrollView scrollview, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backdrop = backdrop;
    this.mainLayout = mainLayout;
    this.scrollview = scrollview;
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
   * Passes a null parent and false, so nothing is attached and no container layout params are
   * applied.
   */
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the absent view. For example, if
    // backdrop is missing, avatar passes, id is R.id.backdrop, and the remaining five lookups do
    // not run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      KenBurnsView backdrop = (KenBurnsView) ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // The root view itself serves as the main layout
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // mainLayout needs no lookup and never breaks out, so id is not changed for it and a failure
      // report can never name it.
      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      return new FragmentStoryBinding((RelativeLayout) rootView, avatar, backdrop, mainLayout,
          scrollview, txt2, txt3, txtContent, txtTitle);
    }
    // The reported name comes from whichever id was set last before the break. The caller receives
    // null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
