/*
 * Posts a redraw of a SmoothCheckBox; in any mode other than 0 it first sets tickVisible so the
 * next draw includes the tick.
 */
package app.download.ui;

import app.obbefen.muslim.lib.SmoothCheckBox;

public final class CheckBoxRunnable implements Runnable {

    public final int mode;

    public final SmoothCheckBox checkBox;

    public CheckBoxRunnable(SmoothCheckBox smoothCheckBox, int i) {
        this.mode = i;
        this.checkBox = smoothCheckBox;
    }

    @Override
    public final void run() {
        SmoothCheckBox box = this.checkBox;
        switch (this.mode) {
            case 0:
                int i = SmoothCheckBox.DEFAULT_VALUE;
                box.postInvalidate();
                return;
            default:
                // Set before postInvalidate so the redraw sees the new flag.
                box.tickVisible = true;
                box.postInvalidate();
                return;
        }
    }
}
