/*
 * Checks ServiceLocator.replaceItems against a Room database built with all seven rider
 * migrations. Items are made with SupportItemFactory for a flow and a language, written, then read
 * back with raw SQL so the stored columns can be compared exactly. rows() flattens each row to
 * pipe-joined columns in id order, with "-" for an SQL null.
 */
package app.support3

import app.support2.SupportItemFactory
import app.support5.ServiceLocator
import com.squareup.moshi.Moshi
import json.JsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.DatabaseBuilders
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.CallTypeData
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.data.support.WebTypeData
import tormevan.rider.database.RiderAppDatabase
import migrations.RiderMigration1
import migrations.RiderMigration2
import migrations.RiderMigration3
import migrations.RiderMigration4
import migrations.RiderMigration5
import migrations.RiderMigration6
import migrations.RiderMigration7

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportItemStoreTest {

    private fun build(): RiderAppDatabase {
        val context = RuntimeEnvironment.getApplication()
        val mapper = JsonAdapterFactory(Moshi.Builder().build())
        // Same file name and migrations as the app, so the schema under test is the migrated one.
        val builder = DatabaseBuilders.databaseBuilder(context, RiderAppDatabase::class.java, "atommobility.db")
        listOf(
            RiderMigration1(mapper), RiderMigration2(mapper), RiderMigration3(mapper), RiderMigration4(mapper),
            RiderMigration5(mapper), RiderMigration6(mapper), RiderMigration7(mapper),
        ).forEach { builder.addMigration(it) }
        return builder.build()
    }

    private fun rows(db: RiderAppDatabase): List<String> =
        db.readableDatabase.query("SELECT `flow`, `title`, `iconTint`, `type`, `data`, `language` FROM `SupportScreenItemEntity` ORDER BY `id`").use { c ->
            generateSequence { if (c.moveToNext()) (0 until 6).joinToString("|") { c.getString(it) ?: "-" } else null }.toList()
        }

    @Test
    fun replaceItemsSwapsTheRowsOfOneFlow() = runBlocking {
        val db = build()
        val dao = ServiceLocator(db)
        val call = CallSupportScreenItem("Call us", "phone", "#00ff00", MessageType.Call, CallTypeData("+100"))
        val web = WebSupportScreenItem("Help", "globe", "#0000ff", MessageType.Web, WebTypeData("https://help", "FAQ"))
        // Each flow is replaced on its own, and writing "other" must leave the "ride" rows in
        // place.
        dao.replaceItems("ride", listOf(SupportItemFactory.createSupportItem(call, "ride", "en", 10L)))
        dao.replaceItems("other", listOf(SupportItemFactory.createSupportItem(web, "other", "en", 11L)))
        // The type column holds the lowercase type name and data holds the TypeData as JSON, with
        // the web item's title before its url.
        assertEquals(
            listOf(
                "ride|Call us|#00ff00|call|{\"phone\":\"+100\"}|en",
                "other|Help|#0000ff|web|{\"title\":\"FAQ\",\"url\":\"https://help\"}|en",
            ),
            rows(db),
        )
        // Replacing one flow drops only its rows; an empty list leaves it empty.
        dao.replaceItems("ride", emptyList())
        assertEquals(listOf("other|Help|#0000ff|web|{\"title\":\"FAQ\",\"url\":\"https://help\"}|en"), rows(db))
        // The stored TypeData reads back through the DAO's converter.
        val stored = db.readableDatabase.query("SELECT `data` FROM `SupportScreenItemEntity`").use { c -> c.moveToNext(); c.getString(0) }
        // getRepository turns the stored JSON back into a TypeData, and its url proves the round
        // trip.
        assertEquals("https://help", ServiceLocator.getRepository(dao).toTypeData(stored)!!.url)
        db.close()
    }
}
