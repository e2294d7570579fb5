/*
 * Drives SupportRepository.refresh end to end. A JDK HttpServer answers /user/support with the
 * items held in screens for the requested flow. The answer is decoded with the app's polymorphic
 * support-item setup and written through ServiceLocator into a migrated Room database, which the
 * test reads with raw SQL. The rider's language comes from the preferences store, seeded with
 * "de". Changing screens between two refresh calls shows that each refresh replaces the stored
 * rows of that flow.
 */
package app.support3

import adapters.EnumAdapter
import app.billing.BillingRepository
import app.billing.UserApi
import app.flow5.RideStateCollector
import app.navigation2.NavigationHost
import app.support5.ServiceLocator
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import dispatch.TaskDispatcher
import json.FallbackAdapterFactory
import json.JsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import migrations.RiderMigration1
import migrations.RiderMigration2
import migrations.RiderMigration3
import migrations.RiderMigration4
import migrations.RiderMigration5
import migrations.RiderMigration6
import migrations.RiderMigration7
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import polymorphic.PolymorphicFactory
import preferences.AnalyticsLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import serialization.JsonBuilder
import support.DatabaseBuilders
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.database.RiderAppDatabase
import v2.DataStoreHandle
import v2.Preferences
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * SupportRepository.refresh against a server on this machine: the support screen of a flow is
 * fetched, its rows are stored with the rider's language, and a later answer replaces them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportRepositoryTest {

    /** The support screens the server holds, by flow (JSON arrays of items). */
    private val screens = ConcurrentHashMap<String, String>()
    /**
     * The flow is read from the JSON request body by regex. A missing or unknown flow gets 404
     * with "{}". A POST for a known flow gets 200 with the items wrapped in an items object, and
     * any other method for a known flow gets 200 with "{}".
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/support") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val flow = Regex("\"flow\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)
            val items = flow?.let { screens[it] }
            val answer = if (exchange.requestMethod == "POST" && items != null) """{"items":$items}""" else "{}"
            val bytes = answer.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (items != null) 200 else 404, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Starts from the given values, so the rider's language is already set before any repository
     * reads it.
     */
    private class MemoryStore(values: Map<String, Any?>) : DataStoreHandle<Preferences> {
        val state = MutableStateFlow(Preferences(values))
        override val data: Flow<Preferences> get() = state
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            transform(state.value).also { state.value = it }
    }

    /** The graph's JSON set-up for support items (ServiceFactory case 10). */
    private fun moshi(): Moshi {
        val builder = JsonBuilder(2)
        // SupportItemType values are read with EnumAdapter, which is handed
        // SupportItemType.Unknown.
        builder.addAdapter(SupportItemType::class.java, EnumAdapter(SupportItemType::class.java, SupportItemType.Unknown, true))
        // Each subtype is registered under its SupportItemType's value, so the type strings in the
        // JSON and the enum agree.
        val items = PolymorphicFactory.of(SupportScreenItem::class.java)
            .withSubtype(TutorialSupportScreenItem::class.java, SupportItemType.Tutorial.value)
            .withSubtype(WebSupportScreenItem::class.java, SupportItemType.Web.value)
            .withSubtype(EmailSupportScreenItem::class.java, SupportItemType.Email.value)
            .withSubtype(ChatSupportScreenItem::class.java, SupportItemType.Chat.value)
            .withSubtype(CallSupportScreenItem::class.java, SupportItemType.Call.value)
        // Items whose label matches no subtype decode to FallbackSupportItem, so one unknown entry
        // does not fail the whole list.
        val fallback = FallbackAdapterFactory(3, items, FallbackSupportItem)
        // The factory is rebuilt from the parts of items with the fallback added.
        builder.addFactory(PolymorphicFactory(items.baseType, items.labelKey, items.labels, items.subtypes, fallback))
        return JsonAdapterFactory(builder).moshi
    }

    private fun database(): RiderAppDatabase {
        val mapper = JsonAdapterFactory(Moshi.Builder().build())
        val builder = DatabaseBuilders.databaseBuilder(RuntimeEnvironment.getApplication(), RiderAppDatabase::class.java, "atommobility.db")
        listOf(
            RiderMigration1(mapper), RiderMigration2(mapper), RiderMigration3(mapper), RiderMigration4(mapper),
            RiderMigration5(mapper), RiderMigration6(mapper), RiderMigration7(mapper),
        ).forEach { builder.addMigration(it) }
        return builder.build()
    }

    private fun rows(db: RiderAppDatabase): List<String> =
        db.readableDatabase.query("SELECT `flow`, `title`, `type`, `data`, `language` FROM `SupportScreenItemEntity` ORDER BY `id`").use { c ->
            generateSequence { if (c.moveToNext()) (0 until 5).joinToString("|") { c.getString(it) ?: "-" } else null }.toList()
        }

    @Test
    fun refreshStoresTheFlowsItemsInTheRidersLanguage() = runBlocking {
        val url = "http://127.0.0.1:${server.address.port}/"
        // Retrofit decodes with the support-item Moshi, so the server's items go through the
        // polymorphic setup.
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(MoshiConverterFactory.create(moshi())).build()
        val settings = AnalyticsLogger().apply { dataStore = MemoryStore(mapOf("language" to "de")) }
        // Billing gets a plain Moshi, since it never sees support items.
        val billing = BillingRepository(
            RuntimeEnvironment.getApplication(), retrofit.create(UserApi::class.java), settings,
            JsonAdapterFactory(Moshi.Builder().build()), NavigationHost(), TaskDispatcher(Dispatchers.IO),
        )
        val db = database()
        // SupportDataSource wraps the API with a ride-state collector and the IO dispatcher.
        // ServiceLocator(db) is where rows are written, and settings supplies the language.
        val repository = SupportRepository(
            SupportDataSource(retrofit.create(SupportApi::class.java), RideStateCollector(billing, NavigationHost()), Dispatchers.IO),
            ServiceLocator(db),
            settings,
        )
        // One item of a known web type and one of a type the app does not know.
        screens["ride"] = """[
            {"type":"web","title":"Help","icon":"globe","iconTint":"#00f","data":{"url":"https://help","title":"FAQ"}},
            {"type":"hologram","title":"Unknown"}
        ]"""
        withTimeout(20_000) { repository.refresh("ride") }
        // The row the app knows is stored under the flow with the rider's language; the unknown
        // type decodes to the fallback item, which is no message and is not stored.
        assertEquals(listOf("ride|Help|web|{\"title\":\"FAQ\",\"url\":\"https://help\"}|de"), rows(db))

        // An empty list for the same flow must remove its rows rather than keep the old ones.
        screens["ride"] = "[]"
        withTimeout(20_000) { repository.refresh("ride") }
        assertEquals(emptyList<String>(), rows(db))
        db.close()
    }
}
