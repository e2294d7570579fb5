package app.taxi.repository

import app.billing.BillingRepository
import app.billing.UserApi
import app.flow5.RideStateCollector
import app.navigation2.NavigationHost
import com.squareup.moshi.Moshi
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AnalyticsLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tormevan.app.data.taxi.TaxiClassesResponseError
import tormevan.app.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.ReverseGeocodeResponse
import v2.DataStoreHandle
import v2.Preferences
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * TaxiRepository against a server on this machine: a place is looked up by position, the classes
 * of a ride come back, and a 400 answer is read as the classes error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxiRepositoryTest {

    /** Place names the server knows, by "longitude,latitude". */
    private val places = mapOf("24.1,56.9" to "Old Town")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/taxi/place") { exchange ->
            val query = exchange.requestURI.rawQuery.split('&').associate {
                val (k, v) = it.split('=', limit = 2); k to URLDecoder.decode(v, "UTF-8")
            }
            val title = places["${query["longitude"]},${query["latitude"]}"]
            answer(exchange, 200, if (title != null) """{"title":"$title","token":"t-$title"}""" else "{}")
        }
        createContext("/user/taxi/classes") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // A ride needs at least two points; the server lists one class per point pair.
            val points = Regex("\"ride\"\\s*:\\s*\\[([^\\]]*)\\]").find(body)?.groupValues?.get(1)
                ?.split(',')?.filter { it.isNotBlank() }.orEmpty()
            if (points.size < 2) {
                answer(exchange, 400, """{"message_title":"No route","message":"Pick a destination"}""")
            } else {
                val classes = (1 until points.size).joinToString(",") { """{"id":$it,"title":"Class $it","image_url":"u$it"}""" }
                answer(exchange, 200, """{"classes":[$classes]}""")
            }
        }
        start()
    }

    private fun answer(exchange: com.sun.net.httpserver.HttpExchange, code: Int, json: String) {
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

    private fun repository(): TaxiRepository {
        val moshi = Moshi.Builder().build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val settings = AnalyticsLogger().apply { dataStore = MemoryStore() }
        val billing = BillingRepository(
            RuntimeEnvironment.getApplication(), retrofit.create(UserApi::class.java), settings,
            JsonAdapterFactory(moshi), NavigationHost(), TaskDispatcher(Dispatchers.IO),
        )
        return TaxiRepository(
            retrofit.create(TaxiApi::class.java), RideStateCollector(billing, NavigationHost()),
            JsonAdapterFactory(moshi), TaskDispatcher(Dispatchers.IO),
        )
    }

    @Test
    fun placeAndClassesComeFromTheServer() = runBlocking {
        val taxi = repository()
        val place = withTimeout(20_000) { taxi.fetchLocation(56.9, 24.1) } as ReverseGeocodeResponse
        assertEquals(ReverseGeocodeResponse("Old Town", "t-Old Town"), place)

        val classes = withTimeout(20_000) { taxi.fetchClasses(listOf("a", "b", "c"), "+1", "2026-01-01", null) }
        assertEquals(listOf("Class 1", "Class 2"), (classes as TaxiClassesResponseSuccess).classes.map { it.title })
    }

    @Test
    fun aRefusedRideIsReadAsTheClassesError() = runBlocking {
        val error = withTimeout(20_000) { repository().fetchClasses(listOf("a"), "+1", "2026-01-01", true) }
        assertEquals(TaxiClassesResponseError("No route", "Pick a destination"), error)
    }
}
