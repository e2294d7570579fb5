package app.taxi.repository

import app.flow5.RideStateCollector
import app.navigation2.NavigationHost
import app.source.ProcessorSource
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import serialization.JsonBuilder
import server.RiderServer
import tormevan.app.data.taxi.TaxiClass
import tormevan.app.data.taxi.TaxiClassesResponseError
import tormevan.app.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.ReverseGeocodeResponse

/** ServiceFactory cases 27/28: TaxiRepository over the TaxiApi that Retrofit makes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxiRepositoryTest {

    private val server = RiderServer().apply { start() }

    @After fun stop() = server.shutdown()

    /** Built as the graph builds it: the JSON factory, the TaxiApi from Retrofit, the collector and the background dispatcher. */
    private fun repository(): TaxiRepository {
        val jsonAdapterFactory = JsonAdapterFactory(JsonBuilder())
        val api = Retrofit.Builder().baseUrl(server.apiUrl())
            .addConverterFactory(MoshiConverterFactory.create(jsonAdapterFactory.moshi)).build()
            .create(TaxiApi::class.java)
        val collector = RideStateCollector(object : ProcessorSource {}, NavigationHost())
        return TaxiRepository(api, collector, jsonAdapterFactory, TaskDispatcher(Dispatchers.IO))
    }

    @Test
    fun fetchLocationNamesTheNearestHeldPlace() = runBlocking {
        server.taxi.addPlace("p-1", "Main Square 1", latitude = 46.05, longitude = 14.5)
        val repository = repository()

        val near = withTimeout(10_000) { repository.fetchLocation(46.051, 14.501) } as ReverseGeocodeResponse
        assertEquals(ReverseGeocodeResponse(title = "Main Square 1", token = "p-1"), near)

        val far = withTimeout(10_000) { repository.fetchLocation(10.0, 10.0) } as ReverseGeocodeResponse
        assertNull(far.title)
        assertNull(far.token)
    }

    @Test
    fun fetchClassesSendsTheRideAndReadsClassesOrTheErrorBody() = runBlocking {
        server.taxi.addPlace("from", "Station", latitude = 46.0, longitude = 14.0)
        server.taxi.addPlace("to", "Airport", latitude = 46.2, longitude = 14.4)
        server.taxi.addClass(1, "Standard", "https://img/1.png", basePrice = 12.0, pricePerKm = 0.0, waitingTime = "")
        val repository = repository()

        val answer = withTimeout(10_000) {
            repository.fetchClasses(listOf("from", "to"), "38640111222", "2026-12-13", true)
        } as TaxiClassesResponseSuccess
        assertEquals("Standard", answer.classes.single().title)
        assertEquals(listOf(listOf(46.0, 14.0), listOf(46.2, 14.4)), answer.waypoints)
        val sent = server.taxi.lastClassesRequest!!
        assertEquals(listOf("from", "to"), sent["ride"])
        assertEquals("38640111222", sent["alternate_phone_number"])
        assertEquals("2026-12-13", sent["date"])
        assertEquals(true, sent["scheduled_date"])

        // A 400 body goes through ErrorMapper (mode 3) and comes back as the classes error.
        val error = withTimeout(10_000) {
            repository.fetchClasses(listOf("from", "nowhere"), "38640111222", "2026-12-13", null)
        } as TaxiClassesResponseError
        assertEquals(TaxiClassesResponseError(title = "Route", message = "Unknown place nowhere"), error)
    }
}
