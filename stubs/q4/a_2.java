/* Stand-in for Room's DatabaseConfiguration: its context and journal mode. */
package q4;

import android.content.Context;

public class a_2 {
    public Context a;
    public r g;
}
