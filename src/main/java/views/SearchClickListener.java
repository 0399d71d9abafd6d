/*
 * Starts a search when its view is clicked and then hides the soft keyboard. All inputs are
 * captured once in the constructor. onClick reads only the current text of searchInput. It passes
 * that text, with the stored dialog, list views, items, limit and offset, to SearchUtils.search,
 * then closes the keyboard of the focused window.
 */
package views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import dialogs.BaseDialog;
import search.SearchUtils;
import download.DownloadCallback;

public final class SearchClickListener implements View.OnClickListener {

    public final BaseDialog host;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextInputEditText searchInput;
    public final ArrayList items;
    /**
     * Fixed at construction, so every click searches with this same limit and offset; a different
     * page needs a new listener.
     */
    public final int resultLimit;
    public final int resultOffset;
    public final Context context;
    public final FragmentActivity activity;
    public final DownloadCallback callback;

    /**
     * Only stores references; nothing is read from the views until a click arrives.
     */
    public SearchClickListener(BaseDialog host,
                        RecyclerView recyclerView,
                        NestedScrollView scrollView,
                        TextInputEditText searchInput,
                        ArrayList items,
                        int resultLimit,
                        int resultOffset,
                        Context context,
                        FragmentActivity activity,
                        DownloadCallback callback) {
        this.host = host;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.items = items;
        this.resultLimit = resultLimit;
        this.resultOffset = resultOffset;
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so the search uses whatever is typed when the view is pressed, not
        // what was there at construction.
        String query = String.valueOf(searchInput.getText());
        // run the search with the current query
        androidx.navigation.internal.e_2 wrapper = new androidx.navigation.internal.e_2(2, callback);
        // The keyboard is hidden only after this call returns, so a search that throws leaves it
        // open.
        SearchUtils.search(host, recyclerView, scrollView, query, items, resultLimit, resultOffset, context, wrapper);

        // hide keyboard
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token, so both the focused view and its token are
        // checked; with nothing focused the keyboard is left as it is.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
