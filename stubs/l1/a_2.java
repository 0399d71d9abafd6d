/* Stand-in for emoji2's EmojiEditableFactory: a lock, the shared instance and the watcher class. */
package l1;

import android.text.Editable;

public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static Editable.Factory b;
    public static Class<?> c;
}
