/*
 * Builds SharingMapViewModel by hand over Retrofit APIs aimed at a local RiderServer, using a
 * plain Application. start() seeds one account and the session "session-1" on the server. An
 * interceptor sends that session as Basic credentials on every request, so the server treats each
 * call as that rider. Tests call the view model's methods, let settle pump the main looper until a
 * condition holds or five seconds pass, and compare the view model's state with what the server
 * holds and was asked.
 */
package tormevan.app.features.sharing.map

import android.app.Application
import android.os.CountDownTimer
import android.os.Looper
import androidx.lifecycle.viewModelScope
import api.RiderApi
import app.billing.BillingRepository
import app.billing.UserApi
import app.data.remote.VehicleApi
import app.flow5.RideStateCollector
import app.navigation2.NavigationHost
import app.zones.ZoneApi
import com.squareup.moshi.Moshi
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import localization.LocalizationProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import preferences.AnalyticsLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ride.SubmitRidePhotoUseCase
import server.RideEndpoints
import server.RiderServer
import server.SignInEndpoints
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.features.phoneconfirmation.MemoryStore
import tormevan.app.location.RiderAppLocationObserver
import zone.ZoneRepository
import zones.MapDataRepository

/** The sharing map's view model, as a signed-in rider arrives: it reads the rider and the current ride from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharingMapArrivalTest {
    private val server = RiderServer()
    private lateinit var account: SignInEndpoints.Account
    private lateinit var vm: SharingMapViewModel

    @Before fun start() {
        val url = server.start()
        account = SignInEndpoints.Account(1, "15551234", "Ada", "ada@example.com", "en", false)
        // Server accounts are keyed by phone, and the session maps straight to the same account.
        server.signIn.users[account.phone] = account
        server.signIn.sessions["session-1"] = account
        // Credentials.basic uses the session as the username with an empty password, added to
        // every outgoing request.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", okhttp3.Credentials.basic("session-1", "")).build())
        }.build()
        val moshi = Moshi.Builder().build()
        val retrofit = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val context = RuntimeEnvironment.getApplication()
        val settings = AnalyticsLogger().apply { dataStore = MemoryStore() }
        val navigationHost = NavigationHost()
        val billing = BillingRepository(context, retrofit.create(UserApi::class.java), settings, JsonAdapterFactory(moshi), navigationHost, TaskDispatcher(Dispatchers.IO))
        val riderApp = RiderAppRepository(context, retrofit.create(RiderApi::class.java))
        // The empty object bodies compile only because neither interface has abstract members left
        // to implement.
        val zones = ZoneRepository(retrofit.create(ZoneApi::class.java), settings, object : session.SessionStore {}, RideStateCollector(object : app.source.ProcessorSource {}, navigationHost), Dispatchers.IO)
        vm = SharingMapViewModel(
            MapDataRepository(retrofit.create(VehicleApi::class.java)), LocalizationProvider(context), SubmitRidePhotoUseCase(retrofit.create(VehicleApi::class.java)),
            RiderAppLocationObserver(context, riderApp), zones, riderApp
        ).apply { userRepository = billing }
    }

    @After fun stop() = server.shutdown()

    /**
     * Checks until before each pump, so it can return at once. A final idle always runs so that
     * work posted by the last response is done.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun aVerifiedRiderStopsTheVerificationCountdown() {
        // A running 60-second timer ticking each second; getUser for this rider must cancel it and
        // set the field to null.
        vm.countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {}
        }.start()
        vm.getUser()
        settle { vm.countDownTimer == null }
        assertNull(vm.countDownTimer)
    }

    @Test fun aNewRiderHasNoRideAndTheRideInProgressIsSelected() {
        server.rides.maxVehiclesPerUser = 2
        // The "none" marker tells "no answer yet" apart from a null answer.
        var answered: Any? = "none"
        vm.getRide(vm.viewModelScope, emptyList()) { answered = it }
        settle { answered != "none" }
        assertTrue((answered as tormevan.app.data.vehicle.RideResponse).vehicles.isEmpty())
        // maxRides follows the server's per-rider vehicle limit of 2.
        assertEquals(2, vm.maxRides.value)
        assertNull(vm.selectedVehicleId.value)

        // Seeds a ride on vehicle 7 for this rider, so the second call finds a ride in progress.
        server.rides.rides[account.id] = RideEndpoints.Ride(mutableListOf(RideEndpoints.RideVehicle(7, "Scooter 7", 48.2, 16.37, 3)))
        answered = "none"
        vm.getRide(vm.viewModelScope, listOf(7)) { answered = it }
        settle { answered != "none" }
        assertEquals(7, vm.selectedVehicleId.value)
        // The ride's vehicle (read with its defaults filled in) can be marked as selected for the ride.
        vm._vehicles.value = (answered as tormevan.app.data.vehicle.RideResponse).vehicles
        vm.setRideSelected(true)
        assertTrue(vm.vehicles.value.single().isRideSelected)
        // The server recorded the id lists of both calls, in call order.
        assertEquals(listOf(emptyList(), listOf(7)), server.rides.asked.toList())
    }

}
