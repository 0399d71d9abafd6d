/*
 * Main screen that sets up the splash, ads, a bundled database, launch shortcuts and navigation,
 * all in onCreate. onCreate reads shared preferences first: a saved location without VIP starts
 * the ad consent flow, otherwise initialRun is cleared at once. It then copies a bundled Quran
 * database when the azkar rows read empty, acts on launch extras (an azan dialog, a link or a tab
 * shortcut), and binds the toolbar and bottom bar to one NavController through a shared
 * AppBarConfiguration. The main-thread handler and initialRun are shared by onCreate, startAds and
 * onDestroy.
 */
package app.obbefen.muslim

import com.pixplicity.easyprefs.library.Prefs
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.obbefen.muslim.databinding.ActivityMainBinding
import app.azkar.AzkarDatabase
import com.bumptech.glide.e_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.nav.NavDestinationListener
import callbacks.WaitCallback
import logging.Logger2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.azan.ui2.AzanDialog
import app.ads.InterstitialAdManager
import app.surface.DispatchingCallback
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import core.AdHost
import u6.VipDialogFragment
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Starts true. It is cleared at once in onCreate when no ads run. Otherwise it is cleared by
     * startAds' 5 s timer, by a failed consent request, or by code handed this activity.
     */
    @JvmField var initialRun = true
    /**
     * Main-looper handler shared by startAds' timeout and onDestroy, which empties it.
     */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts; it is launched only on API 33+.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The permission result is not used.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the splash screen before the activity is created.
        val splashHolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        } else {
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)
        // The splash stays on screen while WaitCallback's condition holds; it is handed this
        // activity.
        splashHolder.setKeepOnScreenCondition(WaitCallback(this))

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Everything below needs preferences; if they are null the whole setup is skipped and only
        // a log line is written.
        Prefs.getPreferences()?.let { prefs ->
            if (prefs.getBoolean("location", false) && !prefs.getBoolean("vip_bool", false)) startAds() else
            if (initialRun) {
                // Without ads nothing needs to wait, so the flag ends now and any queued handler
                // work is dropped.
                initialRun = false
                handler.removeCallbacksAndMessages(null)
            }
            // Stores the system 24-hour setting on every launch so it can be read back from
            // preferences.
            val is24HourFormat = DateFormat.is24HourFormat(this@MainActivity)
            Prefs.getPreferences()?.let {
                it.edit().apply {
                    putBoolean("is24HourFormat", is24HourFormat)
                    apply()
                }
            } ?: run {
                Logger2.log("Prefs class not correctly instantiated.")
                // Because let is inline, this returns from onCreate itself, leaving the toolbar
                // and navigation unset.
                return
            }

            // The rows are read only to test whether the table is empty; the database is closed
            // before any copy.
            val databaseAccess = AzkarDatabase(this, 29)
            databaseAccess.openWritableDatabase()
            val azkar = databaseAccess.readAllRows()
            databaseAccess.closeDatabase()

            // An empty read triggers copying quran_v12.db from assets into the app's databases
            // directory in 1024-byte chunks.
            if (azkar.isEmpty()) {
                try {
                    val outFileName = "/data/data/$packageName/databases/"
                    val `is`: InputStream = assets.open("quran_v12.db")
                    val fos: OutputStream = FileOutputStream(outFileName + "quran_v12.db")
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (`is`.read(buffer).also { length = it } > 0) {
                        fos.write(buffer, 0, length)
                    }

                    //Close the streams
                    `is`.close()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }


            val toolbar: Toolbar = binding.toolbar
            setSupportActionBar(toolbar)


            val navController = findNavController(R.id.nav_host_fragment_activity_main)
            // Any exception while reading extras, navigating or showing the dialog is dropped, so
            // the rest of setup still runs.
            try {
                val b = intent.extras
                if (b != null) {
                    // A non-empty azan_shortcut_title marks an azan shortcut. Its id (default 5),
                    // time (default 0) and title go to AzanDialog as model, timez and title.
                    if (!b.getString("azan_shortcut_title").isNullOrEmpty()) {
                        val myDialog = AzanDialog()
                        val bundle = Bundle()
                        bundle.putInt("model", b.getInt("azan_shortcut_id", 5))
                        bundle.putInt("timez", b.getInt("azan_shortcut_time", 0))
                        bundle.putString("title", b.getString("azan_shortcut_title", "Athan Time"))
                        myDialog.arguments = bundle
                        myDialog.show(supportFragmentManager, "")
                    } else {
                        val link = b.getString("link")
                        if (link.isNullOrEmpty()) {
                            // Without a link, app_shortcut picks the start tab. For example, 3
                            // opens navigation_quran, while 0 (the value when missing), 4 or any
                            // other value opens home.
                            navController.navigate(
                                when (b.getInt("app_shortcut", 0)) {
                                    1 -> R.id.navigation_home
                                    2 -> R.id.navigation_todo
                                    3 -> R.id.navigation_quran
                                    5 -> R.id.navigation_menu
                                    else -> R.id.navigation_home
                                }
                            )
                        } else {
                            // A link in the extras is handed to whatever app handles ACTION_VIEW
                            // for it, instead of navigating.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(b.getString("link"))))
                        }
                    }
                }
            } catch (e: Exception) {
            }

            val navView: BottomNavigationView = binding.navView
            // Passing each menu ID as a set of Ids because each
            // menu should be considered as top level destinations.
            val topLevelDestinations: MutableList<Int> = mutableListOf()
            topLevelDestinations.add(R.id.navigation_home)
            topLevelDestinations.add(R.id.navigation_todo)
            topLevelDestinations.add(R.id.navigation_quran)
            // navigation_android is a top-level destination even though no shortcut value leads to
            // it.
            topLevelDestinations.add(R.id.navigation_android)
            topLevelDestinations.add(R.id.navigation_menu)
            // Top-level destinations show no Up arrow in the action bar.
            appBarConfiguration = AppBarConfiguration.Builder(
                topLevelDestinations.toSet()
            )
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    // Returning true makes navigateUp(appBarConfiguration) report success even
                    // when nothing was popped, so onSupportNavigateUp does not fall through to
                    // super.
                    true
                }
                .build()

            navController.addOnDestinationChangedListener(NavDestinationListener(this))
            setupActionBarWithNavController(navController, appBarConfiguration)
            navView.setupWithNavController(navController)

            if (Build.VERSION.SDK_INT >= 33) {
                // Asks for notification permission on API 33+; the answer is not acted on.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }


            Prefs.getPreferences()?.let {
                // e_2.a runs only while language_check is still false.
                if (!it.getBoolean("language_check", false)) {
                    e_2.a(this@MainActivity, false)
                }
            } ?: run {
                Logger2.log("Prefs class not correctly instantiated.")
                return
            }

            // The buy button is hidden but keeps a listener that shows VipDialogFragment if it is
            // made visible.
            binding.btnBuy.visibility = View.GONE
            binding.btnBuy.setOnClickListener { VipDialogFragment().show(supportFragmentManager, "") }
        } ?: Logger2.log("Prefs class not correctly instantiated.")




    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Up is handled first by the controller with the shared configuration; super is tried only
        // if that returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Ads, for a user with a saved location who is not VIP: the ad consent comes first, then the
     * ads SDK (ConsentDismissedListener, SdkInitListener) loads the interstitial and the app-open
     * ad. The splash waits for the app-open ad, whose callbacks end initialRun, at most 5 s.
     */
    private fun startAds() {
        // InterstitialAdManager gets a host wrapping this activity before the consent request
        // starts.
        InterstitialAdManager.host = AdHost(this)
        // Caps the splash wait: after 5000 ms initialRun is false even if no ad callback has
        // arrived.
        handler.postDelayed({ initialRun = false }, 5000)
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // A successful update goes to DispatchingCallback (code 0) along with the consent
        // information; a failed update only ends initialRun.
        consentInformation.requestConsentInfoUpdate(
            this, ConsentRequestParameters.Builder().build(), DispatchingCallback(0, this, consentInformation)
        ) { initialRun = false }
    }

    override fun onDestroy() {
        // Drops the pending 5 s timeout so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val ZERO = 0
    }
}
