/*
 * Mode 0 sends the text through the system share chooser, and any other mode copies it to the
 * clipboard. Either way, the bottom sheet it was opened from is then cancelled. subject is the
 * share subject in mode 0 and the clip label otherwise, and text is the body in both modes.
 */
package app.downloader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final String subject;
    public final String text;
    public final BottomSheetDialog baseDialog;

    public ShareCopyClickListener(Context context, String subject, String text, BottomSheetDialog baseDialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.subject = subject;
        this.text = text;
        this.baseDialog = baseDialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // The action string is the value of Intent.ACTION_SEND, and "share" becomes the
                // chooser's title.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", this.subject);
                intent.putExtra("android.intent.extra.TEXT", this.text);
                context.startActivity(Intent.createChooser(intent, "share"));
                baseDialog.cancel();
                return;
            default:
                Context context1 = this.context;
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE, which is why the result
                // can be cast to ClipboardManager.
                Object systemService = context1.getSystemService("clipboard");
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                // The subject becomes the clip's label. The text is the content that is pasted.
                ClipData clipData = ClipData.newPlainText(this.subject, this.text);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context1, "Text Copied successfully", Toast.LENGTH_SHORT).show();
                // cancel() runs any cancel listener on the sheet and then dismisses it.
                baseDialog.cancel();
        }
    }
}
