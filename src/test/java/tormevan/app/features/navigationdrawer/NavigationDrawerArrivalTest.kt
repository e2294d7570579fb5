package tormevan.app.features.navigationdrawer

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import api.RiderApi
import app.billing.BillingRepository
import app.billing.UserApi
import app.data.remote.VehicleApi
import app.flow5.RideStateCollector
import app.maxmotion.gourban.app.R
import app.navigation2.NavigationEventBus
import app.navigation2.NavigationHost
import app.zones.ZoneApi
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.EntryPointHost
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import localization.LocalizationProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.AnalyticsLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ride.SubmitRidePhotoUseCase
import server.RiderServer
import server.SignInEndpoints
import session.SessionDataStore
import tormevan.app.RiderAppOpenAppObserver
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.features.phoneconfirmation.MemoryStore
import tormevan.app.features.sharing.map.SharingMapViewModel
import tormevan.app.location.RiderAppLocationObserver
import v2.Preferences
import zone.ZoneRepository
import zones.MapDataRepository

/** Builds the drawer's and the map's view models as the graph would, over repositories talking to the test's server. */
class DrawerTestApp : Application(), EntryPointHost {
    val settings = AnalyticsLogger().apply { dataStore = MemoryStore() }
    lateinit var billing: BillingRepository
    lateinit var riderApp: RiderAppRepository
    lateinit var retrofit: Retrofit

    fun connect(apiUrl: String) {
        // The session token from the settings store goes with every request, as the app's client sends it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = (settings.dataStore as MemoryStore).state.value["token"] as String? ?: ""
            chain.proceed(chain.request().newBuilder().header("Authorization", okhttp3.Credentials.basic(token, "")).build())
        }.build()
        val moshi = Moshi.Builder().build()
        retrofit = Retrofit.Builder().baseUrl(apiUrl).client(client).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        billing = BillingRepository(this, retrofit.create(UserApi::class.java), settings, JsonAdapterFactory(moshi), NavigationHost(), TaskDispatcher(Dispatchers.IO))
        riderApp = RiderAppRepository(this, retrofit.create(RiderApi::class.java))
        riderApp.settingsFlow = kotlinx.coroutines.flow.MutableStateFlow(null)
    }

    override fun inject(target: Any) {}

    override fun viewModelFactory(owner: Any) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            NavigationDrawerViewModel::class.java ->
                NavigationDrawerViewModel(SessionDataStore(settings.dataStore), NavigationEventBus(), RiderAppOpenAppObserver(), riderApp)
                    .apply { userRepository = billing }
            SharingMapViewModel::class.java -> {
                val zones = ZoneRepository(retrofit.create(ZoneApi::class.java), settings, object : session.SessionStore {},
                    RideStateCollector(object : app.source.ProcessorSource {}, NavigationHost()), Dispatchers.IO)
                SharingMapViewModel(MapDataRepository(retrofit.create(VehicleApi::class.java)), LocalizationProvider(this@DrawerTestApp), SubmitRidePhotoUseCase(retrofit.create(VehicleApi::class.java)),
                    RiderAppLocationObserver(this@DrawerTestApp, riderApp), zones, riderApp).apply { userRepository = billing }
            }
            else -> modelClass.getDeclaredConstructor().newInstance()
        } as T
    }
}

/** Hosts the app's navigation graph, entered where the code routes a signed-in rider: the drawer graph. */
class DrawerHostActivity : AppCompatActivity() {
    lateinit var host: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = 0x7f990201 })
        host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(0x7f990201, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply { startDestinationId = R.id.navigationDrawerFragment }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DrawerTestApp::class)
class NavigationDrawerArrivalTest {
    private val server = RiderServer()
    private lateinit var testApp: DrawerTestApp

    @Before fun start() {
        testApp = org.robolectric.RuntimeEnvironment.getApplication() as DrawerTestApp
        testApp.connect(server.start())
        (testApp.settings.dataStore as MemoryStore).state.value = Preferences().with("token", "session-1")
        val account = SignInEndpoints.Account(1, "15551234", "Ada", "ada@example.com", "en", false)
        server.signIn.users[account.phone] = account
        server.signIn.sessions["session-1"] = account
        // A server without fleets: the rider rides with none.
        server.drawer.fleets.clear()
        app.resources.LocalizedStrings.store = app.settings.StringResources(mapOf(
            "menu.wallet" to "Wallet", "menu.ride.history" to "Ride history", "menu.profile" to "Profile",
        ))
    }

    @After fun stop() = server.shutdown()

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun aSignedInRiderArrivesAtTheDrawerOverTheMapWhichReadsTheRiderAndTheRide() {
        val activity = Robolectric.buildActivity(DrawerHostActivity::class.java).setup().get()
        val controller = activity.host.navController
        settle { activity.host.childFragmentManager.fragments.any { it is NavigationDrawerFragment } }
        assertEquals(R.id.navigationDrawer, controller.currentDestination?.id)
        val fragment = activity.host.childFragmentManager.fragments.single() as NavigationDrawerFragment
        val root = fragment.requireView()
        fun text(id: Int) = root.findViewById<TextView>(id)!!.text.toString()

        // The sidebar's labels, the rider read from the server, no fleet rows for a rider without fleets.
        assertEquals("Wallet", text(R.id.walletLabel))
        assertEquals("Ride history", text(R.id.rideHistoryLabel))
        settle { text(R.id.userName) == "Ada" }
        assertEquals("Ada", text(R.id.userName))
        assertEquals(View.GONE, root.findViewById<View>(R.id.fleet)!!.visibility)
        // The drawer starts closed over the map.
        assertFalse(fragment.viewModel.drawerOpen)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.navigationView)!!.visibility)

        // The sharing map's view model (shared through the drawer graph's entry) reads the rider and the ride.
        val map = ViewModelProvider(controller.getBackStackEntry(R.id.navigationDrawerFragment))[SharingMapViewModel::class.java]
        var ride: Any? = "none"
        map.getUser()
        map.getRide(map.viewModelScope, emptyList()) { ride = it }
        settle { ride != "none" }
        assertTrue((ride as tormevan.app.data.vehicle.RideResponse).vehicles.isEmpty())
        // The map's own load asks too; no vehicle is selected for either.
        assertTrue(server.rides.asked.isNotEmpty() && server.rides.asked.all { it.isEmpty() })
    }
}
