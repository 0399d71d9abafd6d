package app.download2;

import android.content.DialogInterface;

// DialogInterface.OnClickListener whose behaviour is selected by a kind code.
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final int which; // 1 = dismiss the dialog, anything else = no-op

    public NoOpDialogClickListener(int kind) {
        this.which = kind;
    }

    private void handleClick(DialogInterface dialog, int which) {}

    /**
     * The parameter which shadows the field. The switch reads this.which, so the pressed button
     * never matters, and kind 0 or any unknown kind does nothing.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
            case 0: {
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                return;
            }
        }
    }
}
