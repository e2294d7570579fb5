/*
 * Exercises VehicleRepository against a local RiderServer under Robolectric. Each test builds the
 * repository over real OkHttp and Retrofit clients, with a session already registered on the
 * server. The tests then call the repository and check what the server recorded: rings, issue
 * reports and ride positions.
 */
package app.data.remote

import app.billing.BillingRepository
import app.billing.UserApi
import app.flow5.RideStateCollector
import app.navigation2.NavigationHost
import com.squareup.moshi.Moshi
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AnalyticsLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.RiderServer
import server.SignInEndpoints
import v2.DataStoreHandle
import v2.Preferences

/** The vehicle actions of the other version's map (app/ui/vehicleactions) go through VehicleRepository: ringing a vehicle and reporting an issue reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleActionsTest {
    /**
     * One server per test instance, since JUnit creates a new instance for each test.
     */
    private val server = RiderServer()

    /**
     * Shut down after each test so the next test starts its own server.
     */
    @After fun stop() = server.shutdown()

    /**
     * A DataStoreHandle kept in memory, so the settings never touch disk.
     */
    private class MemoryStore : DataStoreHandle<Preferences> {
        val state = MutableStateFlow(Preferences())
        override val data: Flow<Preferences> get() = state
        // Applies the transform to the current value, stores the result and returns it, much as a
        // real data store update does.
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            transform(state.value).also { state.value = it }
    }

    private fun repository(): VehicleRepository {
        val url = server.start()
        val account = SignInEndpoints.Account(1, "15551234", "Ada", "ada@example.com", "en", false)
        server.signIn.users[account.phone] = account
        // The session id registered here is the one the interceptor below sends, so each request
        // resolves to this account.
        server.signIn.sessions["session-1"] = account
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", okhttp3.Credentials.basic("session-1", "")).build())
        }.build()
        val moshi = Moshi.Builder().build()
        val retrofit = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val settings = AnalyticsLogger().apply { dataStore = MemoryStore() }
        val billing = BillingRepository(
            RuntimeEnvironment.getApplication(), retrofit.create(UserApi::class.java), settings,
            JsonAdapterFactory(moshi), NavigationHost(), TaskDispatcher(Dispatchers.IO),
        )
        return VehicleRepository(
            retrofit.create(VehicleApi::class.java), billing, RideStateCollector(billing, NavigationHost()),
            Dispatchers.IO, JsonAdapterFactory(moshi),
        )
    }

    @Test
    fun ringingAVehicleAndReportingAnIssueReachTheServer() = runBlocking {
        val vehicles = repository()
        // The timeout makes a request that hangs fail the test after 20 seconds instead of
        // blocking it.
        withTimeout(20_000) { vehicles.ringVehicle(101, 46.05, 14.5) }
        assertEquals(listOf(101), server.sharing.rings)

        withTimeout(20_000) {
            // The issue goes as a multipart form; the server records each part's name and value.
            vehicles.uploadMultipartSuspend(
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("vehicle_id", "101").addFormDataPart("issue_id", "1").addFormDataPart("comment", "Front tyre is flat")
            )
        }
        // single() also fails the test unless exactly one report arrived.
        val report = server.sharing.reports.single()
        assertEquals("101", report["vehicle_id"])
        assertEquals("Front tyre is flat", report["comment"])
    }

    @Test
    fun aStartedRideIsWhereTheRiderStands() = runBlocking {
        val vehicles = repository()
        withTimeout(20_000) { vehicles.startRide(101, 46.06, 14.51, null, null) }
        // The ride is looked up by the account's id, which is found through its phone, and it must
        // hold exactly one vehicle.
        val ridden = server.rides.rides.getValue(server.signIn.users.getValue("15551234").id).vehicles.single()
        // A delta of 0.0 means the coordinates must reach the server exactly as sent.
        assertEquals(46.06, ridden.latitude, 0.0)
        assertEquals(14.51, ridden.longitude, 0.0)
    }
}
