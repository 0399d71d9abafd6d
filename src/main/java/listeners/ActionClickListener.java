/*
 * Dispatches a click to one of several unrelated actions chosen by kind, casting target and
 * argument to whatever that action expects. The actions are: starting or skipping the zikr audio
 * download, showing VipDialogFragment or downloading azkar_high.zip, handing a chosen verse to a
 * holder or listener, opening a store page, navigating to the playlist or surah text screens, and
 * opening TasbihActivity. Each instance is fixed at construction, so one listener object serves
 * one view and one action. The casts happen on each click, so an input of the wrong class only
 * shows up as a ClassCastException when the view is tapped.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.obbefen.muslim.R;
import app.obbefen.muslim.ui.home.tasbih.ListItem;
import app.obbefen.muslim.ui.home.tasbih.TasbihActivity;
import app.obbefen.muslim.ui.home.zekr.ZekrHomeFragment;
import app.obbefen.muslim.ui.home.zekr.ZekrTextMainFragment;

import adapters.HomeListAdapter;
import quran.QuranAdapter;
import quran.SurahViewHolder;
import apps.AppInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.download2.ZikrDownloader;
import playlist.ItemViewHolder;
import app.muslim.adapter.MuslimListAdapter;
import logging.Logger2;
import quran.QuranVerse;
import app.reader.RingSelectListener;
import app.util2.TaggedHolder;
import u6.VipDialogFragment;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    // selects which of the click actions below this listener runs
    public final int kind;
    /**
     * The object the action works on. Its class depends on kind, for example ZekrHomeFragment for
     * 0, HomeListAdapter for 6 and ListItem for the default branch.
     */
    public final Object target;
    /**
     * Second input of the action, also typed by kind: the BottomSheetDialog for 0, the clicked
     * QuranVerse for 3 to 5, the AppInfo for 6 and the HomeListAdapter for the default branch.
     */
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 have their own branch. Any other value, negative ones included, falls to
        // the default TasbihActivity branch.
        switch (this.kind) {
            case 0: {
                ZekrHomeFragment fragment = (ZekrHomeFragment) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.argument;
                // The existence of files/zikr/001.ogg in the app's private data directory is taken
                // to mean the zikr download already finished, so a repeat tap only shows the
                // download_done toast. The path is built from /data/data plus the package name
                // rather than from Context.getFilesDir.
                if (new File("/data/data/" + fragment.requireContext().getPackageName() + "/files/zikr/001.ogg").exists()) {
                    Toast.makeText(fragment.getContext(), R.string.download_done, 0).show();
                    return;
                }
                ZikrDownloader zikrDownloader = new ZikrDownloader();
                Context requireContext = fragment.requireContext();
                requireContext.getClass();
                zikrDownloader.downloadWithDialog(requireContext, dialog);
                return;
            }
            case 1: {
                ZekrTextMainFragment zekrTextMainFragment = (ZekrTextMainFragment) this.target;
                FragmentActivity h = (FragmentActivity) this.argument;
                // A null Prefs instance means the library was not built, as the logged message
                // says. In that case the click only logs: no dialog is shown and nothing is
                // downloaded.
                SharedPreferences sharedPreferences = com.pixplicity.easyprefs.library.Prefs.getPreferences();
                if (sharedPreferences != null) {
                    // With vip_bool unset or false, VipDialogFragment is shown with an empty
                    // argument bundle and an empty tag. Only a stored true starts downloading
                    // azkar_high.zip using the activity passed as argument.
                    if (!sharedPreferences.getBoolean("vip_bool", false)) {
                        VipDialogFragment vipDialog = new VipDialogFragment();
                        vipDialog.setArguments(new Bundle());
                        vipDialog.show(zekrTextMainFragment.requireActivity().getSupportFragmentManager(), "");
                    } else {
                        new ZikrDownloader().download(h, "azkar_high.zip");
                    }
                } else {
                    Logger2.error("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                return;
            }
            case 4: {
                MuslimListAdapter listAdapter = (MuslimListAdapter) this.target;
                QuranVerse verse = (QuranVerse) this.argument;
                try {
                    // The cast of the adapter's extra field and the call both run inside the try.
                    // A wrong type, a null holder or any failure while saving is therefore
                    // swallowed, and the click does nothing.
                    TaggedHolder holder = (TaggedHolder) listAdapter.extra;
                    holder.getClass();
                    // The adapter's source field is passed as the Context, and the verse's
                    // imgAddress is what gets saved as the reader name.
                    holder.saveReaderName((Context) listAdapter.source, verse.imgAddress);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 5: {
                QuranAdapter quranAdapter = (QuranAdapter) this.target;
                QuranVerse verse = (QuranVerse) this.argument;
                try {
                    // Same pattern as kind 4: the adapter's data field must be a
                    // RingSelectListener, and any exception is dropped silently. This listener
                    // receives the verse's fileName, not its imgAddress.
                    RingSelectListener listener = (RingSelectListener) quranAdapter.data;
                    listener.getClass();
                    listener.onSelected(quranAdapter.context, verse.fileName);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 6: {
                HomeListAdapter adapter = (HomeListAdapter) this.target;
                AppInfo playitem = (AppInfo) this.argument;
                Context context = adapter.context;
                try {
                    // The market: scheme is tried first so a store app on the device opens the
                    // page for the package name. If no activity handles it,
                    // ActivityNotFoundException leads to the web page below.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + playitem.packageName)));
                    return;
                } catch (ActivityNotFoundException ignored) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + playitem.packageName)));
                    return;
                }
            }
            case 2: {
                QuranVerse playitem = (QuranVerse) this.target;
                ItemViewHolder playerHolder = (ItemViewHolder) this.argument;
                // The NavController is looked up from the holder's card view, so that view must
                // sit inside a navigation host or findNavController throws.
                NavController navController = Navigation.findNavController(playerHolder.cardView);
                // Items of type 1 carry their own artist and content. For any other type, the
                // artist is the text currently shown in the holder's title view and the content is
                // the item's text field. Both paths pass folder and model to the same playlist
                // destination.
                if (playitem.type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("artist", playitem.artist);
                    bundle.putString("folder", playitem.folder);
                    bundle.putString("content", playitem.content);
                    bundle.putString("model", playitem.model);
                    navController.navigate(R.id.action_audio_to_playlist, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("artist", playerHolder.titleView.getText().toString());
                    bundle.putString("folder", playitem.folder);
                    bundle.putString("content", playitem.text);
                    bundle.putString("model", playitem.model);
                    navController.navigate(R.id.action_audio_to_playlist, bundle);
                }
                return;
            }
            case 3: {
                SurahViewHolder holder = (SurahViewHolder) this.target;
                QuranVerse verse = (QuranVerse) this.argument;
                NavController findNavController = Navigation.findNavController(holder.card);
                Bundle bundle = new Bundle();
                verse.imgAddress.getClass();
                // The id is kept as a string in imgAddress and parsed here, so "12" becomes
                // quran_id 12. A non-numeric value throws NumberFormatException and no navigation
                // happens.
                bundle.putInt("quran_id", Integer.parseInt(verse.imgAddress));
                findNavController.navigate(R.id.action_quran_to_qurantxt, bundle);
                return;
            }
            default: {
                // Any kind not handled above lands here: the target is a ListItem, and the
                // argument is the HomeListAdapter whose context starts the activity.
                ListItem item = (ListItem) this.target;
                Context context = ((HomeListAdapter) this.argument).context;
                // Maps the item's model onto the model extra TasbihActivity receives, and the two
                // numberings differ. Model 1 sends 0, 2 sends 6, 11 to 15 send 1 to 5, 21 sends 7,
                // 22 sends 9, 23 sends 10 and 24 sends 8. Any other model ignores the click.
                switch (item.getModel()) {
                    case 1: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 0);
                        context.startActivity(intent);
                        return;
                    }
                    case 2: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 6);
                        context.startActivity(intent);
                        return;
                    }
                    case 11: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 1);
                        context.startActivity(intent);
                        return;
                    }
                    case 12: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 2);
                        context.startActivity(intent);
                        return;
                    }
                    case 13: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 3);
                        context.startActivity(intent);
                        return;
                    }
                    case 14: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 4);
                        context.startActivity(intent);
                        return;
                    }
                    case 15: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 5);
                        context.startActivity(intent);
                        return;
                    }
                    case 21: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 7);
                        context.startActivity(intent);
                        return;
                    }
                    case 22: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 9);
                        context.startActivity(intent);
                        return;
                    }
                    case 23: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 10);
                        context.startActivity(intent);
                        return;
                    }
                    case 24: {
                        Intent intent = new Intent(context, TasbihActivity.class);
                        intent.putExtra("model", 8);
                        context.startActivity(intent);
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
