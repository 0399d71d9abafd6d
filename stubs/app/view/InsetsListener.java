// Stand-in for androidx.core's OnApplyWindowInsetsListener as BottomSheetDialog's insets role names it.
package app.view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper attachInsetsCallback(View view, WindowInsetsWrapper insets);
}
