/*
 * Dispatches View clicks from several screens by the type given at construction, casting the
 * untyped arguments a, b and c to whatever that branch expects. The branches cover audio download
 * prompts, page jumps from number pickers, toggling a zekr favourite, building the go-to-page and
 * zekr settings bottom sheets, downloading or deleting a playlist recording, playing a chosen
 * verse and saving a calendar offset. Some branches create further DownloadViews or other
 * listeners, so one sheet's buttons drive another branch: type 3 builds a sheet whose save button
 * is a type 1 instance. Arguments are cast only on click, so a mismatched combination fails then
 * with ClassCastException.
 */
package listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.obbefen.muslim.R
import app.obbefen.muslim.lib.room.favZekrDatabase
import app.obbefen.muslim.ui.home.HomeFragment
import app.obbefen.muslim.ui.home.zekr.ZekrTextMainFragment
import app.obbefen.muslim.ui.quran.quran.Fragment_quran_text
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import com.pixplicity.easyprefs.library.Prefs
import ui.ZekrPagerAdapter
import download.DownloadStatusListener
import app.download2.CancelDownloadListener
import app.download2.CancelAction
import app.download2.NoOpDialogClickListener
import app.download2.ZikrDownloader
import app.surface.ActionCallback
import player.DownloadSession
import logging.Logger2
import playlist.PlaylistAdapter
import playlist.PlaylistViewHolder
import client.DownloadClient
import quran.QuranVerse
import download2.Priority
import app.downloader.DownloadRequest
import app.downloader.DownloadRequestBuilder
import app.downloader.OkHttpConnector
import app.quran.ring.RingPlayerFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import listeners.PrefToggleListener
import u6.VipDialogFragment

// Click handler shared by several screens; [type] selects the action.
class DownloadViews(private val a : Any, private val b : Any, private val c : Any, private val type: Int) : View.OnClickListener {
    /**
     * Each branch runs on its own. Any type outside 0 to 7 falls into the final calendar-offset
     * branch.
     */
    override fun onClick(v: View?) {
        when(type){
            // Type 0: a, b and c are the target file, the host activity and a bottom sheet handed
            // to the downloader. A download starts only when the file is absent; otherwise a done
            // toast is shown.
            0 -> {
                val file: File = a as File
                val activity: FragmentActivity = b as FragmentActivity
                val progress: BottomSheetDialog = c as BottomSheetDialog
                if (!file.exists()) {
                    ZikrDownloader().downloadWithDialog(activity, progress)
                } else {
                    Toast.makeText(activity, R.string.download_done, Toast.LENGTH_SHORT).show()
                }
            }
            // Type 1: the picker is 1-based, because type 3 sets its minimum to 1, so value 5
            // jumps to pager index 4. Passing false jumps straight there without a smooth-scroll
            // animation.
            1 -> {
                val viewPager = a as ViewPager2
                val numberPicker = b as NumberPicker
                val d = c as BottomSheetDialog
                viewPager.setCurrentItem(numberPicker.value - 1, false)
                d.dismiss()
            }
            // Type 2: the BooleanRef is shared with the caller, so the favourite state survives
            // between clicks on the same button. True means the zekr is currently saved, and this
            // click removes it.
            2 -> {
                val fav: Ref.BooleanRef = a as Ref.BooleanRef
                val zekrText: ZekrTextMainFragment = b as ZekrTextMainFragment
                val button: MaterialButton = c as MaterialButton
                if (fav.element) {
                    val appContext: Context = zekrText.requireContext()
                    val ioScope = zekrText.lifecycleScope
                    // Throws NullPointerException if the fragment has no modelId yet.
                    val zekrId: Int = zekrText.modelId!!
                    val database = androidx.room.Room.databaseBuilder(appContext, favZekrDatabase::class.java, "fav_zekr.db").build()
                    val dao = database.zekrFavoriteDao()
                    // Runs on the IO dispatcher in the fragment's lifecycleScope. The icon and
                    // flag below change at once on the main thread rather than after the delete
                    // finishes.
                    ioScope.launch(Dispatchers.IO) { dao.deleteItem(zekrId) }
                    button.setIconResource(R.drawable.ic_round_bookmark_border_24)
                    fav.element = false
                } else {
                    val appContext: Context = zekrText.requireContext()
                    val ioScope = zekrText.lifecycleScope
                    val zekrId: Int = zekrText.modelId!!
                    val categoryId: Int = zekrText.modelId!!
                    val zekrTitle: String = zekrText.title!!
                    val database = androidx.room.Room.databaseBuilder(appContext, favZekrDatabase::class.java, "fav_zekr.db").build()
                    val dao = database.zekrFavoriteDao()
                    // As with removal, the insert is queued on IO, and the UI switches to the
                    // saved icon before the insert completes.
                    ioScope.launch(Dispatchers.IO) { dao.addItem(zekrId, categoryId, zekrTitle) }
                    button.setIconResource(R.drawable.ic_round_bookmark_24)
                    fav.element = true
                }
            }
            // Type 3: builds a go-to-page sheet whose picker covers 1 to the number of zekr items
            // and starts on the current page. With currentItem 0 it shows 1.
            3 -> {
                val context = a as ZekrTextMainFragment
                val zekrData = b as ArrayList<*>
                val viewPager = c as ViewPager2
                val setNumberMenu = BottomSheetDialog(context.requireContext())
                setNumberMenu.setContentView(R.layout.bottom_number)
                val title = setNumberMenu.findViewById<TextView>(R.id.title)!!
                val btn0 = setNumberMenu.findViewById<TextView>(R.id.button0)!!
                val btn1 = setNumberMenu.findViewById<TextView>(R.id.button1)!!
                val btn2 = setNumberMenu.findViewById<TextView>(R.id.button2)!!
                val number = setNumberMenu.findViewById<NumberPicker>(R.id.numberPicker1)!!
                number.minValue = 1
                number.maxValue = zekrData.size
                number.value = viewPager.currentItem + 1
                number.wrapSelectorWheel = false
                title.text = context.getString(R.string.gotopage)
                // The layout's first button is hidden, the second becomes Save and the third only
                // closes the sheet.
                btn0.visibility = View.GONE
                btn1.text = context.getString(R.string.save)
                // Save is a type 1 DownloadViews that holds this sheet, so choosing a page both
                // moves the pager and dismisses the sheet.
                btn1.setOnClickListener(DownloadViews(viewPager, number, setNumberMenu, 1))
                btn2.setOnClickListener {
                    setNumberMenu.dismiss()
                }
                setNumberMenu.show()
            }
            // Type 4: builds the zekr settings sheet. Each control gets its stored state before
            // its listener is attached, so loading the initial checked state or progress cannot
            // trigger those listeners.
            4 -> {
                val context = a as ZekrTextMainFragment
                val mViewPager = b as ViewPager2
                val zekrData = c as ZekrPagerAdapter
                val ctx = context.requireContext()
                val setMenu = BottomSheetDialog(ctx)
                setMenu.setContentView(R.layout.bottom_setting_zekr)
                val btnNoor = setMenu.findViewById<MaterialSwitch>(R.id.btn_noor)
                val btnTrans = setMenu.findViewById<MaterialSwitch>(R.id.btn_trans)
                val btnVib = setMenu.findViewById<MaterialSwitch>(R.id.btn_vib)
                val btnSound = setMenu.findViewById<MaterialSwitch>(R.id.btn_sound)
                val textSize = setMenu.findViewById<SeekBar>(R.id.seekbar_txt_size)
                val btnSeq = setMenu.findViewById<CardView>(R.id.search)

                val btnSelectFont = setMenu.findViewById<View>(R.id.font_sort)!!
                // The font row opens OptionClickListener type 0, which receives this pager and
                // adapter so the chosen font can be applied by re-setting the adapter.
                btnSelectFont.setOnClickListener(OptionClickListener(ctx, context, mViewPager, zekrData,0))
                // All four switches default to true when their keys were never written.
                btnSound!!.isChecked = Prefs.getBoolean("new_save_sound", true)
                btnVib!!.isChecked = Prefs.getBoolean("new_save_vib", true)
                btnNoor!!.isChecked = Prefs.getBoolean("new_save_noor", true)
                btnTrans!!.isChecked = Prefs.getBoolean("new_save_tashkil", true)

                btnSound.setOnCheckedChangeListener(SettingSwitchListener(setMenu,0))
                btnVib.setOnCheckedChangeListener(SettingSwitchListener(setMenu,1))
                btnNoor.setOnCheckedChangeListener(PrefToggleListener(mViewPager, zekrData, setMenu,0))
                btnTrans.setOnCheckedChangeListener(PrefToggleListener(mViewPager, zekrData, setMenu,1))
                // The seek bar runs from 0 to 40, and its progress comes from the new_size_text
                // key that ZekrPageFragment also reads and adds to its base sizes. The default of
                // 8 gives 16 for most text and 22 for the main text.
                textSize!!.max = 40
                textSize.progress = Prefs.getInt("new_size_text", 8)
                textSize.setOnSeekBarChangeListener(PlayerHost(mViewPager, zekrData))
                setMenu.setOnDismissListener(ZekrDismissListener(context, context.requireView()))
                setMenu.show()
            }
            // Type 5: a playlist row's button downloads the recording named by b into the qari
            // folder, or offers to delete it if it already exists. Both paths require vip_bool to
            // be true.
            5 -> {
                val adapter : PlaylistAdapter = a as PlaylistAdapter
                val context = adapter.context
                val file = b as String
                val holder = c as PlaylistViewHolder
                val prefManager = Prefs.getPreferences()
                if (prefManager != null) {
                    // Users without vip_bool see the VIP dialog, and the method returns before any
                    // file check or network use.
                    if (!prefManager.getBoolean("vip_bool",false)) {
                        val vipDialog = VipDialogFragment()
                        vipDialog.arguments = Bundle()
                        vipDialog.show((context as FragmentActivity).supportFragmentManager, "")
                        return
                    }
                    val qari = adapter.folderName
                    val illiteratable = holder.downloadButton
                    // Recordings live under the app's files/voice/<qari>/ directory. For file 001
                    // the target is .../voice/<qari>/001.mp3 and the partial download is
                    // .../001.mp3.tmp.
                    val downloadPath = "/data/data/" + context.packageName + "/files/voice/" + qari + "/"

                    val isFile = File(downloadPath + file + ".mp3")
                    if (!isFile.exists()){
                        val folderName = downloadPath
                        val mPlayer = DownloadSession()
                        val tempName = folderName + "$file.mp3" + ".tmp"
                        val downloadedFile = File(folderName + "$file.mp3")
                        val folderPath: String = downloadPath
                        // The URL mirrors the local layout: the same qari folder and the same file
                        // name plus .mp3.
                        val baseUrl = "https://files.voicehost.example/quran/voice/$qari/"
                        val fileUrl = baseUrl + file + ".mp3"
                        illiteratable.setImageResource(R.drawable.round_download_24)
                        val tempFile = File(tempName)
                        if (!tempFile.exists())
                        {
                            tempFile.delete()
                        }
                        //start download if an internet connection is established
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                        // From API 29 the active network counts as connected only when it has a
                        // cellular, Wi-Fi or Ethernet transport. Older releases use the deprecated
                        // NetworkInfo check instead.
                        val connected = if (Build.VERSION.SDK_INT >= 29) {
                            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        } else {
                            @Suppress("DEPRECATION") val networkInfo = manager.activeNetworkInfo
                            networkInfo != null && networkInfo.isConnected
                        }

                        // Without a connection the user gets a toast and nothing else is created,
                        // so no dialog or request is left behind.
                        if (!connected){
                            Toast.makeText(context, R.string.internet, Toast.LENGTH_SHORT).show()
                            return
                        }
                        // The dialog and its views are wrapped in ObjectRefs so the cancel and
                        // status listeners created below share the same references.
                        val dialog = Ref.ObjectRef<BottomSheetDialog>()
                        val progressBar = Ref.ObjectRef<View>()
                        val percent_txt = Ref.ObjectRef<View>()
                        dialog.element = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
                        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_downloader, null, true)
                        dialog.element.setContentView(dialogView)
                        // The dialog cannot be dismissed by back press or outside touch. The
                        // visible way to cancel is the negative button, which receives the temp
                        // file and the dialog holder.
                        dialog.element.setCancelable(false)
                        progressBar.element = dialogView.findViewById(R.id.progressbar)
                        val txt_title = dialogView.findViewById<TextView>(R.id.txt_title)
                        percent_txt.element = dialogView.findViewById(R.id.txt_content)
                        val btn_neg = dialogView.findViewById<MaterialButton>(R.id.btn_negative)
                        (progressBar.element as LinearProgressIndicator).max = 100
                        //start listener
                        btn_neg!!.visibility = View.VISIBLE
                        btn_neg.setOnClickListener(CancelDownloadListener(tempFile, dialog, 2))
                        val config = androidx.recyclerview.widget.d_2()
                        config.v = context
                        val client = OkHttpClient.Builder().build()
                        config.w = OkHttpConnector(client)
                        config.u = 8
                        config.x_3 = ActionCallback(mPlayer, 11)
                        config.y = folderPath
                        val server: DownloadClient = config.g()
                        val requestBuilder = DownloadRequestBuilder()
                        requestBuilder.setUrl(fileUrl)
                        // The request uses id 1001, eight connections and high priority. Its
                        // listener is handed the session, dialog, progress views and the row's
                        // button.
                        requestBuilder.requestId = 1001
                        requestBuilder.connectionCount = 8
                        requestBuilder.prepare()
                        requestBuilder.priority = Priority.HIGH
                        requestBuilder.listener = DownloadStatusListener(
                            mPlayer,
                            dialog,
                            context,
                            percent_txt,
                            progressBar,
                            illiteratable,
                            2
                        )
                        val request = DownloadRequest(requestBuilder)
                        server.enqueue(request)
                        // The dialog's cancel listener holds the enqueued request, the client and
                        // the temp file. The dialog is shown only after the request is queued.
                        dialog.element.setOnCancelListener(CancelAction(request, server, tempFile, 2))
                        dialog.element.show()

                    } else{

                        // An existing recording leads to a confirmation dialog that cannot be
                        // cancelled. The positive button's listener receives the file and the
                        // row's button.
                        val builder = MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                        builder.setMessage(context.getString(R.string.delete_file_content))
                        val b = builder.setTitle(context.getString(R.string.delete_file))
                        b.setPositiveButton(context.getString(R.string.delete), com.google.android.exoplayer2.ui.m_2(2, isFile, illiteratable))
                        b.setNegativeButton(context.getString(R.string.cancelz), NoOpDialogClickListener(0))
                        b.setCancelable(false)
                        b.show()
                        // show and delete file
                    }
                } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            }
            // Type 6: verse numbers start at 1 and verseIndex at 0, so verse 1 plays index 0. The
            // index is set before playVerse is called.
            6 -> {
                val context = a as Fragment_quran_text
                val verse = b as QuranVerse
                val dialog = c as BottomSheetDialog
                context.verseIndex=verse.number-1
                context.playVerse()
                dialog.cancel()
            }
            // Type 7: uses the same 1-based to 0-based step as type 1, so page 10 becomes index 9.
            // currentPage is updated first so the fragment's stored page matches the pager.
            7 -> {
                val quranMushaf = a as RingPlayerFragment
                val pageNumber = b as NumberPicker
                val dialog = c as BottomSheetDialog
                quranMushaf.currentPage=pageNumber.value-1
                quranMushaf.pager.setCurrentItem(quranMushaf.currentPage, false)
                dialog.dismiss()
            }
            else -> {
                // Any other type: the picker's value is stored shifted down by 3, so 0 saves -3, 3
                // saves 0 and 5 saves +2.
                val picker = a as NumberPicker
                val context = b as HomeFragment
                val dialog = c as BottomSheetDialog
                val value = picker.value - 3
                val prefManager = Prefs.getPreferences()
                if (prefManager != null) {
                    val preferences = prefManager.edit()
                    preferences.putInt("cal_offset", value)
                    preferences.apply()
                    // apply() updates the in-memory preferences at once, so anything
                    // loadPrayerTimes reads from them already sees the new cal_offset while the
                    // disk write is still pending.
                    context.loadPrayerTimes()
                    dialog.dismiss()
                } else Logger2.log("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
            }

        }
    }

}
