/*
 * Binds the Quran text layout, a CoordinatorLayout root holding five buttons, two image views, a
 * linear progress indicator, a list and a toolbar label, to typed fields. inflate builds the tree
 * from R.layout.fragment_quran_text, optionally adds it to a parent, and passes the root to bind.
 * bind looks up the ten children in a fixed order and constructs the binding only when every one
 * is present. On the first missing id it passes that id's resource name to ErrorReporter.report
 * and returns null, which the inflate methods hand back unchanged.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

public final class FragmentQuranTextBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAudio;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnText;

  @NonNull
  public final ImageView fabFull;

  @NonNull
  public final ImageView fabPlay;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView toolbarText;

  /**
   * Only bind calls this, after checking each argument non-null. Parameters follow the field
   * order, so a new view must be added to the field list, this list and the call in bind.
   */
  private FragmentQuranTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAudio, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPlay, @NonNull MaterialButton btnPrevious,
      @NonNull MaterialButton btnText, @NonNull ImageView fabFull, @NonNull ImageView fabPlay,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull RecyclerView recyclerview, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnText = btnText;
    this.fabFull = fabFull;
    this.fabPlay = fabPlay;
    this.linearProgressIndicator = linearProgressIndicator;
    this.recyclerview = recyclerview;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params because attachToRoot is false. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentQuranTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quran_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree rooted at a CoordinatorLayout, not only one from inflate. findChildViewById
   * searches below rootView, so the root itself is never matched by these ids. A child found with
   * the right id but another class throws ClassCastException at its cast instead of being
   * reported.
   */
  @Nullable
  public static FragmentQuranTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The block is left either by return or by a break that keeps a missing view's id, so the
    // report code below only ever sees a missing id.
    missingId: {
      id = R.id.btn_audio;
      MaterialButton btnAudio = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      MaterialButton btnPlay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButton btnPrevious = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_text;
      MaterialButton btnText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The two image controls come after the five buttons, so a layout missing btn_text and
      // fab_full reports btn_text only.
      id = R.id.fab_full;
      ImageView fabFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fabFull == null) {
        break missingId;
      }

      id = R.id.fab_play;
      ImageView fabPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // tree's top is not a CoordinatorLayout.
      return new FragmentQuranTextBinding((CoordinatorLayout) rootView, btnAudio, btnNext, btnPlay,
          btnPrevious, btnText, fabFull, fabPlay, linearProgressIndicator, recyclerview,
          toolbarText);
    }
    // If only recyclerview is absent, the break there leaves id equal to R.id.recyclerview, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
