/*
 * Exercises VehicleRepository against a JDK HttpServer on a free loopback port. Its two handlers
 * share a single field, reservedVehicle, as the whole server state. The reservation handler clears
 * that field on a DELETE while a reservation is held. The status handler reports a vehicle as
 * unavailable exactly when it is the reserved one, so both tests see one consistent server.
 * repository() points Retrofit at the server's port and builds the billing and ride-state chain
 * the repository needs, with preferences held in memory.
 */
package app.data.remote

import android.os.SystemClock
import app.billing.BillingRepository
import app.billing.UserApi
import app.flow5.RideStateCollector
import app.navigation2.NavigationHost
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AnalyticsLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import v2.DataStoreHandle
import v2.Preferences
import java.net.InetSocketAddress

/**
 * VehicleRepository against a server on this machine that holds one reservation: cancelling it
 * clears the local reservation, a status check answers for the asked vehicle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleRepositoryTest {

    @Volatile
    private var reservedVehicle: Int? = 7
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/vehicle/reservation") { exchange ->
            // Cancelling answers status 1 when a reservation was held, 0 otherwise.
            val held = exchange.requestMethod == "DELETE" && reservedVehicle != null
            // A second DELETE then finds nothing held and answers status 0.
            if (held) reservedVehicle = null
            answer(exchange, 200, """{"status":${if (held) 1 else 0}}""")
        }
        createContext("/user/scooter/status") { exchange ->
            val id = Regex("scooter_id=(\\d+)").find(exchange.requestURI.rawQuery)?.groupValues?.get(1)
            // For scooter_id=7 while 7 is held, the answer is message "vehicle 7" with
            // is_available false. For scooter_id=9 it is "vehicle 9" with is_available true.
            answer(exchange, 200, """{"message":"vehicle $id","is_available":${id?.toInt() != reservedVehicle}}""")
        }
        start()
    }

    /**
     * The header gives the exact body length, so the whole body is expected. Closing the body
     * stream through use ends the exchange.
     */
    private fun answer(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @After
    fun stop() = server.stop(0)

    private class MemoryStore : DataStoreHandle<Preferences> {
        val state = MutableStateFlow(Preferences())
        override val data: Flow<Preferences> get() = state
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            transform(state.value).also { state.value = it }
    }

    /**
     * No auth interceptor is added, because these handlers never look at credentials.
     */
    private fun repository(): VehicleRepository {
        val moshi = Moshi.Builder().build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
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
    fun cancellingTheHeldReservationClearsIt() = runBlocking {
        val vehicles = repository()
        // The local reservation is set through the mutable backing flow, so hasActiveReservation
        // sees vehicle 7, which matches what the server holds.
        vehicles._reservationState.value = ReservedVehicleState(7, 600, SystemClock.elapsedRealtime())
        assertEquals(true, vehicles.hasActiveReservation())
        // Status 1 means the server cancelled a held reservation, and the repository then clears
        // reservationState to null.
        assertEquals(1, withTimeout(20_000) { vehicles.cancelReservation() }.status)
        assertNull(vehicles.reservationState.value)
        // Nothing is held any more: the answer keeps whatever state there is.
        vehicles._reservationState.value = ReservedVehicleState(8, 600, SystemClock.elapsedRealtime())
        assertEquals(0, withTimeout(20_000) { vehicles.cancelReservation() }.status)
        assertNotNull(vehicles.reservationState.value)
    }

    @Test
    fun statusIsAskedForTheVehicle() = runBlocking {
        val vehicles = repository()
        // Vehicle 7 is still held by this fresh instance's server, so it must come back as
        // unavailable.
        val status = withTimeout(20_000) { vehicles.getVehicleStatus(7, "QR7", null, null, null) }
        assertEquals("vehicle 7", status.message)
        assertEquals(false, status.isAvailable)
        // getVehicleStatus also records the asked id as lastVehicleId.
        assertEquals(7, vehicles.lastVehicleId)
    }
}
