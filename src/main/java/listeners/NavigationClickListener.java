/*
 * Navigates from a home screen on click. Each kind finds one view inside the stored root and uses
 * the NavController that owns it to follow a single navigation action. The clicked view passed to
 * onClick is ignored, so the controller always comes from the stored root view.
 */
package listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.obbefen.muslim.R;

import logging.Logger2;

public final class NavigationClickListener implements View.OnClickListener {
   public final int kind;
   public final View view;

   public NavigationClickListener(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      View target;
      NavController controller;
      Bundle bundle;
      SharedPreferences preferences;
      switch(this.kind) {
      case 0:
         target = this.view.findViewById(R.id.btn_bookmark);
         controller = Navigation.findNavController(target);
         bundle = new Bundle();
         controller.navigate(R.id.action_azkar_to_bookmark, bundle);
         break;
      case 1:
         target = this.view.findViewById(R.id.card_player);
         controller = Navigation.findNavController(target);
         bundle = new Bundle();
         controller.navigate(R.id.action_quran_to_audio, bundle);
         break;
      default:
         target = this.view.findViewById(R.id.last_seen);
         controller = Navigation.findNavController(target);
         Bundle arguments = new Bundle();
         // Kind 2 and above open the Quran text at the saved quran_progress id, falling back to 1
         // when nothing was saved.
         preferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
         if (preferences != null) {
            arguments.putInt("quran_id", preferences.getInt("quran_progress", 1));
            controller.navigate(R.id.action_quran_to_qurantxt, arguments);
            break;
         }

         // Without preferences the click does not navigate anywhere and only logs an error.
         Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
         return;
      }

   }
}
