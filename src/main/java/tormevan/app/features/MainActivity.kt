/*
 * Hosts the app's navigation and ties app-wide setup to the activity lifecycle. It may rebuild the
 * base context at a computed density before resources load. onCreate pins the font scale, clears
 * notifications, starts state observation, inflates the layout and registers BranchObserver. Each
 * onStart sends the user to the splash screen while no localized strings are loaded.
 */
package tormevan.app.features

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.onesignal.h3_2
import cp.c_2
import kotlinx.coroutines.launch
import app.maxmotion.gourban.app.R
import databinding.ActivityMainBinding
import localization.LocalizedStrings
import ui.DensityBuckets
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    companion object {

        const val INITIAL_STATE = 0
    }

    private val viewModelDelegate: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var branchObserver: BranchObserver

    /**
     * Runs only on API 24 and later, when the current density differs from the stable device
     * density and the display_size_forced global setting exists. In that case it replaces
     * densityDpi with a bucket value chosen from the screen width.
     */
    override fun attachBaseContext(context: Context) {
        var ctx = context
        if (Build.VERSION.SDK_INT >= 24 &&
            ctx.resources.displayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE &&
            Settings.Global.getString(ctx.contentResolver, "display_size_forced") != null
        ) {
            val configuration: Configuration = ctx.resources.configuration
            // Divides widthPixels by the stable scale factor. For example, 1080 px at a stable
            // density of 420 gives 1080 / 2.625 ≈ 411.4, and the first bucket value above that is
            // used, or the last bucket when none is larger.
            val density = ctx.resources.displayMetrics.widthPixels / (DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
            val deviceDensity = DensityBuckets.dpiValues().firstOrNull { (density < it) } ?: DensityBuckets.dpiValues().last()
            configuration.densityDpi = deviceDensity.toInt()
            ctx = ctx.createConfigurationContext(ctx.resources.configuration)
        }

        super.attachBaseContext(ctx)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            @Suppress("DEPRECATION")
           androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        val config = resources.configuration
        // Setting fontScale to 1 and scaledDensity to density makes text ignore the system font
        // size setting.
        config.fontScale = 1f
        val metrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = config.fontScale * metrics.density
        baseContext.resources.updateConfiguration(config, metrics)

        h3_2.g()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply{
            cancelAll()
        }
        zd.b_2.a(applicationContext, 2) { }

        lifecycleScope.launch {
            // observeState runs while the activity is at least STARTED; it is cancelled on stop
            // and relaunched on the next start.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch { viewModelDelegate.observeState() }
            }
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.c {
        }

        lifecycleScope.launch {
        }

        // Registering during onCreate makes the lifecycle replay onCreate to the observer, so its
        // lifecycleScope is set before its onStart runs.
        lifecycle.addObserver(branchObserver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent afterwards. The session call below sets
        // c to true instead of passing the intent data.
        setIntent(intent)

        branchObserver.apply {
            c_2.e_2(this.activity).apply {
                a = sessionCallback
                c = true
                a()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment

        if (LocalizedStrings.store.strings.isEmpty()) {
            navHostFragment.navController.apply {
                // The destination check keeps repeated starts from pushing another splash screen
                // while one is already shown.
                if (currentDestination?.id != R.id.splashFragment) {
                    navigate(resId = R.id.action_global_splashFragment, args = Bundle())
                }
            }
        }
    }
}
