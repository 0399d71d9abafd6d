/*
 * Gives typed access to the views of the fragment_zakat layout, whose root is a LinearLayout.
 * inflate builds the tree and calls bind, which resolves ten children by id in field order and
 * passes them to the private constructor. The first missing child stops the lookups: its name goes
 * to ErrorReporter.report and null is returned instead of a binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import n3.ErrorReporter;

/**
 * Built only by bind through the private constructor; each field is final and non-null once an
 * instance exists.
 */
public final class FragmentZakatBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The four gold, two money and one silver inputs are EditTexts, and each result field is a
   * TextView; bind requires every one of them.
   */
  @NonNull
  public final android.widget.EditText goldzakat1;

  @NonNull
  public final android.widget.EditText goldzakat2;

  @NonNull
  public final android.widget.EditText goldzakat3;

  @NonNull
  public final android.widget.EditText goldzakat4;

  @NonNull
  public final android.widget.TextView goldzakatresult;

  @NonNull
  public final android.widget.EditText moneyzakat1;

  @NonNull
  public final android.widget.EditText moneyzakat2;

  @NonNull
  public final android.widget.TextView moneyzakatresult;

  @NonNull
  public final android.widget.EditText silverzakat;

  @NonNull
  public final android.widget.TextView silverzakatresult;

  private FragmentZakatBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText goldzakat1, @NonNull android.widget.EditText goldzakat2,
      @NonNull android.widget.EditText goldzakat3, @NonNull android.widget.EditText goldzakat4,
      @NonNull android.widget.TextView goldzakatresult,
      @NonNull android.widget.EditText moneyzakat1,
      @NonNull android.widget.EditText moneyzakat2,
      @NonNull android.widget.TextView moneyzakatresult,
      @NonNull android.widget.EditText silverzakat,
      @NonNull android.widget.TextView silverzakatresult) {
    this.rootView = rootView;
    this.goldzakat1 = goldzakat1;
    this.goldzakat2 = goldzakat2;
    this.goldzakat3 = goldzakat3;
    this.goldzakat4 = goldzakat4;
    this.goldzakatresult = goldzakatresult;
    this.moneyzakat1 = moneyzakat1;
    this.moneyzakat2 = moneyzakat2;
    this.moneyzakatresult = moneyzakatresult;
    this.silverzakat = silverzakat;
    this.silverzakatresult = silverzakatresult;
  }

  /**
   * Returns the same LinearLayout as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public android.widget.LinearLayout getRootLayout() {
    return rootView;
  }

  @Nullable
  public static FragmentZakatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static FragmentZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_zakat, parent, false);
    // The root is attached before bind runs, so it remains in parent even when bind returns null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no container field here, so the root is cast to LinearLayout only in the final
   * constructor call. A root of another type throws ClassCastException after all ten lookups
   * succeed.
   */
  @Nullable
  public static FragmentZakatBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported and null is returned.
    int id;
    // A break leaves this block with id naming the failed lookup; finishing the block returns the
    // binding and skips the report.
    missingId: {
      // id is set before each lookup so the report can name whichever view was not found; here,
      // goldzakat_1.
      id = R.id.goldzakat_1;
      EditText goldzakat1 = ViewBindings.findChildViewById(rootView, id);
      if (goldzakat1 == null) {
        break missingId;
      }

      id = R.id.goldzakat_2;
      EditText goldzakat2 = ViewBindings.findChildViewById(rootView, id);
      if (goldzakat2 == null) {
        break missingId;
      }

      id = R.id.goldzakat_3;
      EditText goldzakat3 = ViewBindings.findChildViewById(rootView, id);
      if (goldzakat3 == null) {
        break missingId;
      }

      id = R.id.goldzakat_4;
      EditText goldzakat4 = ViewBindings.findChildViewById(rootView, id);
      if (goldzakat4 == null) {
        break missingId;
      }

      id = R.id.goldzakatresult;
      TextView goldzakatresult = ViewBindings.findChildViewById(rootView, id);
      if (goldzakatresult == null) {
        break missingId;
      }

      id = R.id.moneyzakat_1;
      EditText moneyzakat1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyzakat1 == null) {
        break missingId;
      }

      id = R.id.moneyzakat_2;
      EditText moneyzakat2 = ViewBindings.findChildViewById(rootView, id);
      if (moneyzakat2 == null) {
        break missingId;
      }

      id = R.id.moneyzakatresult;
      TextView moneyzakatresult = ViewBindings.findChildViewById(rootView, id);
      if (moneyzakatresult == null) {
        break missingId;
      }

      id = R.id.silverzakat;
      EditText silverzakat = ViewBindings.findChildViewById(rootView, id);
      if (silverzakat == null) {
        break missingId;
      }

      id = R.id.silverzakatresult;
      TextView silverzakatresult = ViewBindings.findChildViewById(rootView, id);
      if (silverzakatresult == null) {
        break missingId;
      }

      return new FragmentZakatBinding((LinearLayout) rootView, goldzakat1, goldzakat2, goldzakat3,
          goldzakat4, goldzakatresult, moneyzakat1, moneyzakat2, moneyzakatresult, silverzakat,
          silverzakatresult);
    }
    // Reached only through a break; getResourceName converts the stored id into its
    // package:type/entry name for the message.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
