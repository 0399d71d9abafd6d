/*
 * Pair of callbacks that receive a Context when something is shown and when it is dismissed.
 */
package app.download.ui;

import android.content.Context;

public interface ContextCallback {
    void onShow(Context context);

    void onDismiss(Context context);
}
