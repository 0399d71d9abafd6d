/* Stand-in for core's FontsContractCompat TypefaceResult. */
package p0;

import android.graphics.Typeface;

public class f_2 {
    public Typeface a;
    public int b;
}
