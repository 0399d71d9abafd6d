/*
 * Builds a typed holder for the views of the fragment_to_do layout, so callers reach each widget
 * through a final field instead of repeated lookups. The inflate overloads create the view tree
 * and hand its root to bind. bind resolves each required child by id, casts the root itself to
 * ConstraintLayout, and passes everything to the private constructor. When any child is absent,
 * bind hands a message naming that id to ErrorReporter.report and returns null, so both inflate
 * methods can return null too. Instances only hold references and never change after construction.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * there and none of them is null.
 */
public final class FragmentToDoBinding {
  /**
   * Refers to the same object as container; it stays private and is exposed through getRoot and
   * getRootLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout cardImsak;

  /**
   * Not looked up by id: bind fills it with the root view itself cast to ConstraintLayout, so this
   * field and rootView always hold one object.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView fastingText;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsw;

  /**
   * The two linear bars and the three circular indicators below are separate widgets with their
   * own ids, and bind checks each one separately.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBarTodo1;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBarTodo2;

  @NonNull
  public final android.widget.TextView progressTextAll;

  @NonNull
  public final android.widget.TextView progressTextTodo1;

  @NonNull
  public final android.widget.TextView progressTextTodo2;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressTodoAll;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressTodoSunnah;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressTodoWajib;

  /**
   * recyclerView0 through recyclerView6 and recyclerview are separate lists, each resolved by its
   * own resource id; recyclerview is not one of the numbered set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView0;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView4;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView5;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView6;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView textCal;

  /**
   * time0 to time6 are plain TextViews, resolved in ascending order at the end of bind.
   */
  @NonNull
  public final android.widget.TextView time0;

  @NonNull
  public final android.widget.TextView time1;

  @NonNull
  public final android.widget.TextView time2;

  @NonNull
  public final android.widget.TextView time3;

  @NonNull
  public final android.widget.TextView time4;

  @NonNull
  public final android.widget.TextView time5;

  @NonNull
  public final android.widget.TextView time6;

  /**
   * Receives views that bind has already checked for null; it does no checking of its own and only
   * stores the references.
   */
  private FragmentToDoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.LinearLayout cardImsak,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull android.widget.TextView fastingText, @NonNull androidx.core.widget.NestedScrollView nsw,
      @NonNull com.google.android.material.progressindicator.LinearProgressIndicator progressBarTodo1,
      @NonNull com.google.android.material.progressindicator.LinearProgressIndicator progressBarTodo2,
      @NonNull android.widget.TextView progressTextAll,
      @NonNull android.widget.TextView progressTextTodo1,
      @NonNull android.widget.TextView progressTextTodo2,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressTodoAll,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressTodoSunnah,
      @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progressTodoWajib,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView0,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView1,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView2,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView3,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView4,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView5,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView6,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerview,
      @NonNull android.widget.TextView textCal, @NonNull android.widget.TextView time0,
      @NonNull android.widget.TextView time1, @NonNull android.widget.TextView time2,
      @NonNull android.widget.TextView time3, @NonNull android.widget.TextView time4,
      @NonNull android.widget.TextView time5, @NonNull android.widget.TextView time6) {
    this.rootView = rootView;
    this.cardImsak = cardImsak;
    this.container = container;
    this.fastingText = fastingText;
    this.nsw = nsw;
    this.progressBarTodo1 = progressBarTodo1;
    this.progressBarTodo2 = progressBarTodo2;
    this.progressTextAll = progressTextAll;
    this.progressTextTodo1 = progressTextTodo1;
    this.progressTextTodo2 = progressTextTodo2;
    this.progressTodoAll = progressTodoAll;
    this.progressTodoSunnah = progressTodoSunnah;
    this.progressTodoWajib = progressTodoWajib;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerview = recyclerview;
    this.textCal = textCal;
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  /**
   * Returns the same object as getRootLayout, typed as plain View for callers that need only the
   * generic root.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed accessor for the root; use it when ConstraintLayout methods are needed without a cast.
   */
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the inflated root gets no layout
   * params from a parent.
   */
  @Nullable
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @Nullable
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params, not to attach;
    // attaching, when asked for, is done by hand on the next step.
    View root = inflater.inflate(R.layout.fragment_to_do, parent, false);
    // The root is added before bind runs, so it stays inside parent even if bind then returns
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // May be null when a required child is missing from the inflated tree.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but the root must be a ConstraintLayout, or the
   * cast after the first lookup throws ClassCastException.
   */
  @Nullable
  public static FragmentToDoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported and null is returned.
    int id;
    // Each break jumps past this labeled block to the error path, with id still holding the lookup
    // that failed. The return at the block's end skips that path when every lookup succeeds.
    missingId: {
      // id is reassigned before each lookup so the error message can name the exact view that was
      // not found; if this first lookup fails, the report names card_imsak.
      id = R.id.card_imsak;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // instead of yielding null.
      LinearLayout cardImsak = ViewBindings.findChildViewById(rootView, id);
      if (cardImsak == null) {
        break missingId;
      }

      // container is the root itself rather than a child, so it is taken by cast. This runs only
      // after card_imsak was found, so a missing card_imsak is reported before a wrong root type
      // is noticed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fasting_text;
      TextView fastingText = ViewBindings.findChildViewById(rootView, id);
      if (fastingText == null) {
        break missingId;
      }

      id = R.id.nsw;
      NestedScrollView nsw = ViewBindings.findChildViewById(rootView, id);
      if (nsw == null) {
        break missingId;
      }

      id = R.id.progress_bar_todo_1;
      LinearProgressIndicator progressBarTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTodo1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_todo_2;
      LinearProgressIndicator progressBarTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTodo2 == null) {
        break missingId;
      }

      id = R.id.progress_text_all;
      TextView progressTextAll = ViewBindings.findChildViewById(rootView, id);
      if (progressTextAll == null) {
        break missingId;
      }

      id = R.id.progress_text_todo_1;
      TextView progressTextTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTodo1 == null) {
        break missingId;
      }

      id = R.id.progress_text_todo_2;
      TextView progressTextTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTodo2 == null) {
        break missingId;
      }

      id = R.id.progress_todo_all;
      CircularProgressIndicator progressTodoAll = ViewBindings.findChildViewById(rootView, id);
      if (progressTodoAll == null) {
        break missingId;
      }

      id = R.id.progress_todo_sunnah;
      CircularProgressIndicator progressTodoSunnah = ViewBindings.findChildViewById(rootView, id);
      if (progressTodoSunnah == null) {
        break missingId;
      }

      id = R.id.progress_todo_wajib;
      CircularProgressIndicator progressTodoWajib = ViewBindings.findChildViewById(rootView, id);
      if (progressTodoWajib == null) {
        break missingId;
      }

      id = R.id.recyclerView_0;
      RecyclerView recyclerView0 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = R.id.recyclerView_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView_4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView_5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView_6;
      RecyclerView recyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text_cal;
      TextView textCal = ViewBindings.findChildViewById(rootView, id);
      if (textCal == null) {
        break missingId;
      }

      id = R.id.time_0;
      TextView time0 = ViewBindings.findChildViewById(rootView, id);
      if (time0 == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_4;
      TextView time4 = ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time_5;
      TextView time5 = ViewBindings.findChildViewById(rootView, id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time_6;
      TextView time6 = ViewBindings.findChildViewById(rootView, id);
      if (time6 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the root is passed twice, once as
      // rootView and once as container.
      return new FragmentToDoBinding((ConstraintLayout) rootView, cardImsak, container, fastingText,
          nsw, progressBarTodo1, progressBarTodo2, progressTextAll, progressTextTodo1,
          progressTextTodo2, progressTodoAll, progressTodoSunnah, progressTodoWajib, recyclerView0,
          recyclerView1, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6,
          recyclerview, textCal, time0, time1, time2, time3, time4, time5, time6);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so when time_3 is absent the message ends in id/time_3.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // This null return is why bind and both inflate overloads are marked Nullable; callers must
    // check it before touching any field.
    return null;
  }
}
