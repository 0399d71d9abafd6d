/*
 * Handles clicks in the zekr download flow. Kind 0 opens a bottom sheet with two quality buttons.
 * Any other kind, which the sheet's high-quality button uses, either shows the VIP dialog or
 * starts downloading the high-quality archive, depending on a stored flag.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.home.zekr.ZekrHomeFragment;

import app.download2.ZikrDownloader;
import logging.Logger2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import u6.VipDialogFragment;

public final class DownloadClickListener implements View.OnClickListener {
   public final int kind;
   public final ZekrHomeFragment fragment;

   public DownloadClickListener(ZekrHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ZekrHomeFragment host = this.fragment;
         BottomSheetDialog dialog = new BottomSheetDialog(host.requireContext());
         dialog.setContentView(R.layout.bottom_download);
         View midButton = dialog.findViewById(R.id.dl_mid);
         // The mid button gets a separate listener that also holds the sheet, while the high
         // button reuses this class with kind 1 and only the fragment.
         midButton.setOnClickListener(new ActionClickListener(0, host, dialog));
         view = dialog.findViewById(R.id.dl_high);
         view.setOnClickListener(new DownloadClickListener(host, 1));
         dialog.show();
         break;
      default:
         SharedPreferences preferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
         if (preferences != null) {
            // A missing flag counts as non-VIP, so users without it see the VIP dialog instead of
            // a download.
            boolean vip = preferences.getBoolean("vip_bool", false);
            ZekrHomeFragment owner = this.fragment;
            if (!vip) {
               VipDialogFragment vipDialog = new VipDialogFragment();
               Bundle arguments = new Bundle();
               vipDialog.setArguments(arguments);
               // The dialog gets an empty arguments bundle and an empty tag.
               vipDialog.show(owner.requireActivity().getSupportFragmentManager(), "");
            } else {
               ZikrDownloader downloader = new ZikrDownloader();
               Context context = owner.requireContext();
               downloader.download(context, "azkar_high.zip");
            }
         } else {
            // Without preferences nothing is shown or downloaded; only an error is logged.
            Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
         }
         break;
      }

   }
}
