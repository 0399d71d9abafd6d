// Stand-in for Material's TextInputLayout dropdown-menu end-icon delegate (internal).
package widget;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean dropdownPopupShowing;

    public void updateDropdownIcon(boolean showing) {
    }
}
