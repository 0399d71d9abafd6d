/*
 * Sets a NumberPicker to a preset on click: type 0 gives 3 and any other type gives 60.
 */
package homeactions;

import android.view.View;
import android.widget.NumberPicker;

public final class NumberPickerPresetClickListener implements View.OnClickListener {
    public final NumberPicker picker;
    public final int type;

    public NumberPickerPresetClickListener(NumberPicker picker, int type) {
        this.type = type;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.picker.setValue(3);
                return;
            default:
                this.picker.setValue(60);
                return;
        }
    }
}
