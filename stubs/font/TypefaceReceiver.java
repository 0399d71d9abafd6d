// Stand-in for androidx.core FontsContractCompat.FontRequestCallback (renamed).
package font;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void onTypeface(Typeface typeface);
}
