/* Stand-in for emoji2's EmojiTextWatcher. */
package l1;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class j implements TextWatcher {
    public j(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Does nothing, unlike emoji2, which processes emojis in the change.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
