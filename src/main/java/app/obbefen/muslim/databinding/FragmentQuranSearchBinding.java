/*
 * Binds the Quran search layout, a LinearLayout root holding a card, a list, a text field, an
 * image and a label, to typed fields. inflate builds the tree from R.layout.fragment_quran_search
 * and hands the root to bind. bind checks each id in turn and builds the binding only if all five
 * views exist. Otherwise it reports the first missing id and returns null.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

public final class FragmentQuranSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutSub;

  @NonNull
  public final RecyclerView recyclerviewBottom;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchha;

  @NonNull
  public final TextView textSub;

  private FragmentQuranSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutSub, @NonNull RecyclerView recyclerviewBottom,
      @NonNull EditText searchEditText, @NonNull ImageView searchha, @NonNull TextView textSub) {
    this.rootView = rootView;
    this.layoutSub = layoutSub;
    this.recyclerviewBottom = recyclerviewBottom;
    this.searchEditText = searchEditText;
    this.searchha = searchha;
    this.textSub = textSub;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards with
   * addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentQuranSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quran_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order layout_sub, recyclerview_bottom, search_edit_text, searchha,
   * text_sub. If search_edit_text and text_sub are both missing, only search_edit_text is
   * reported. A view found under the right id but of another class throws ClassCastException at
   * its cast.
   */
  @Nullable
  public static FragmentQuranSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_sub;
      CardView layoutSub = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutSub == null) {
        break missingId;
      }

      id = R.id.recyclerview_bottom;
      RecyclerView recyclerviewBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBottom == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchha;
      ImageView searchha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchha == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new FragmentQuranSearchBinding((LinearLayout) rootView, layoutSub, recyclerviewBottom,
          searchEditText, searchha, textSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
