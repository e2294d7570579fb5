/*
 * Tests that two resource repositories fetch from a local RiderServer through Retrofit and publish
 * what they get on their lazyFlow. Each test builds a ResourcesApi client against the server,
 * gives a repository that client and the IO dispatcher, then waits up to ten seconds for the flow
 * to emit a usable value. The localization test also wires in an in-memory preferences store and a
 * Room database, and checks what ends up stored in them. The two settings tests only serve
 * different maps of keys and check the parsed values and defaults.
 */
package app.settings

import app.config.BaseSettingsStore
import app.resources.Analytics2
import app.resources.PaymentRepository
import app.resources.ResourcesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localization.LocalizationEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.RiderServer
import support.DatabaseBuilders
import tormevan.rider.database.RiderAppDatabase
import v2.DataStoreHandle
import v2.Preferences
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoriesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own started server,
     * seeded with the English text for "close.button", and stop() shuts it down afterwards.
     */
    private val server = RiderServer("en", mapOf("close.button" to "Close")).apply { start() }

    @After fun stop() = server.shutdown()

    /**
     * A new client for each call; Moshi turns the server's JSON into the API's types.
     */
    private fun api(): ResourcesApi = Retrofit.Builder().baseUrl(server.apiUrl())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(ResourcesApi::class.java)

    /** The preferences data store, in memory. */
    private class MemoryStore : DataStoreHandle<Preferences> {
        // Holds the current Preferences; data hands out this same flow, so anything written
        // through updateData is seen by collectors of data.
        val state = MutableStateFlow(Preferences())
        override val data get() = state
        // Applies the transform to the current value, stores the result and returns it.
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            transform(state.value).also { state.value = it }
    }

    @Test
    fun localizationIsFetchedStoredAndPublished() = runBlocking {
        // The default locale is global to the JVM, so it is saved here and put back in the finally
        // block for the tests that follow.
        val previous = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // Served under "DE", the language code the repository is expected to derive from
            // Locale.GERMANY.
            server.putTranslations("DE", mapOf("close.button" to "Schliessen"))
            val memory = MemoryStore()
            // BaseSettingsStore is made through an empty anonymous subclass, and its dataStore is
            // set to the in-memory one so the stored values can be read back through store.source.
            val store = object : BaseSettingsStore() {}.apply { dataStore = memory }
            val db = DatabaseBuilders.databaseBuilder(RuntimeEnvironment.getApplication(), RiderAppDatabase::class.java, "loc.db").build()
            val repository = PaymentRepository(api()).apply {
                scope = Dispatchers.IO
                localizationApi = store
                localizationDao = db.localizationDao()
            }
            // Emissions with an empty item list are skipped; the wait ends at the first one that
            // has items, or fails after ten seconds.
            val state = withTimeout(10_000) { repository.lazyFlow.first { it.items.isNotEmpty() } }
            assertEquals(listOf(LocalizationEntry("close.button", "Schliessen")), state.items)
            // The language chosen from the system locale and the served translations' hash are stored.
            withTimeout(10_000) { store.source.first { it.localizationHash != null } }
            val saved = store.source.first()
            assertEquals("DE", saved.language)
            // The expected hash is the served map's hashCode in hex, computed here from an equal
            // single-entry map.
            assertEquals(Integer.toHexString(mapOf("close.button" to "Schliessen").hashCode()), saved.localizationHash)
            db.close()
        } finally {
            Locale.setDefault(previous)
        }
    }

    @Test
    fun riderSettingsAreFetchedForThisAppVersion() = runBlocking {
        val colours = listOf(
            "primary_hex_app_color", "primary_hex_app_background_color", "primary_hex_app_text_color",
            "primary_hex_app_icon_color", "active_text_hex_color", "active_button_hex_border_color",
            "active_button_hex_text_color", "sidebar_hex_icon_color", "sidebar_share_button_hex_background_color",
            "sidebar_share_button_hex_text_color", "sidebar_hex_text_color", "sidebar_hex_bg_color",
            "sidebar_hex_powered_by_text_color", "sidebar_hex_positive_price_color", "sidebar_hex_negative_price_color",
            "topup_active_button_color", "zone_badge_background_color", "zone_badge_text_color",
            "map_top_bar_reservation_background_color", "map_top_bar_add_balance_background_color",
            "map_side_buttons_bg_color", "map_side_buttons_icon_color", "scan_to_ride_button_bg_color",
            "scan_to_ride_button_icon_color", "map_user_pin_color",
        )
        server.putSettings(colours.associateWith { "#112233" } + mapOf("terms_link" to "https://terms", "is_referral_enabled" to false))
        // A session for token "t" with no device, kept so the test can check that fetching
        // settings records nothing for it.
        val session = server.addSession("t", null)
        val repository = Analytics2(api(), RuntimeEnvironment.getApplication()).apply { scope = Dispatchers.IO }
        // Waits for the first non-null settings; the result is still nullable, hence the
        // assertNotNull and the !! after it.
        val settings = withTimeout(10_000) { repository.lazyFlow.first { it != null } }
        assertNotNull(settings)
        assertEquals("https://terms", settings!!.termsLink)
        assertEquals(false, settings.isReferralEnabled)
        // Keys the server leaves out keep their defaults.
        assertEquals(true, settings.isDocumentVerificationEnabled)
        assertEquals("STRIPE", settings.paymentProvider)
        assertEquals(30, settings.rentalCalendarMaxDays)
        assertEquals("#112233", settings.mapUserPinColor)
        assertEquals(null, session.device) // no token sent: nothing is recorded for the session
    }

    @Test
    fun priceColoursKeepTheirSign() = runBlocking {
        // Unlike the list in the previous test, this one leaves out the two price colours, so they
        // can be given distinct values and cannot be confused with the shared #112233.
        val colours = listOf(
            "primary_hex_app_color", "primary_hex_app_background_color", "primary_hex_app_text_color",
            "primary_hex_app_icon_color", "active_text_hex_color", "active_button_hex_border_color",
            "active_button_hex_text_color", "sidebar_hex_icon_color", "sidebar_share_button_hex_background_color",
            "sidebar_share_button_hex_text_color", "sidebar_hex_text_color", "sidebar_hex_bg_color",
            "sidebar_hex_powered_by_text_color", "topup_active_button_color", "zone_badge_background_color",
            "zone_badge_text_color", "map_top_bar_reservation_background_color", "map_top_bar_add_balance_background_color",
            "map_side_buttons_bg_color", "map_side_buttons_icon_color", "scan_to_ride_button_bg_color",
            "scan_to_ride_button_icon_color", "map_user_pin_color",
        )
        server.putSettings(colours.associateWith { "#112233" } +
            mapOf("sidebar_hex_positive_price_color" to "#00AA00", "sidebar_hex_negative_price_color" to "#AA0000"))
        val repository = Analytics2(api(), RuntimeEnvironment.getApplication()).apply { scope = Dispatchers.IO }
        // Green is expected for the positive price colour and red for the negative one, so swapped
        // fields would fail here.
        val settings = withTimeout(10_000) { repository.lazyFlow.first { it != null } }!!
        assertEquals("#00AA00", settings.sidebarPositivePriceColor)
        assertEquals("#AA0000", settings.sidebarNegativePriceColor)
    }
}
