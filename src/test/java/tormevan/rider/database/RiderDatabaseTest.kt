/*
 * Builds the rider database through the project's builder with all seven migrations registered and
 * checks it against a real SQLite file under Robolectric. One test writes a version 1 file by hand
 * and expects the build to upgrade it to version 5 with its rows kept; the other checks how the
 * localization store inserts, replaces and keeps rows across a close and reopen. Both use the same
 * file name, so build must come after any hand-written file is in place.
 */
package tormevan.rider.database

import android.database.sqlite.SQLiteDatabase
import com.squareup.moshi.Moshi
import json.JsonAdapterFactory
import migrations.RiderMigration1
import migrations.RiderMigration2
import migrations.RiderMigration3
import migrations.RiderMigration4
import migrations.RiderMigration5
import migrations.RiderMigration6
import migrations.RiderMigration7
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.DatabaseBuilders
import localization.LocalizationEntry

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RiderDatabaseTest {

    private fun build(): RiderAppDatabase {
        val context = RuntimeEnvironment.getApplication()
        val mapper = JsonAdapterFactory(Moshi.Builder().build())
        val builder = DatabaseBuilders.databaseBuilder(context, RiderAppDatabase::class.java, "atommobility.db")
        // Every migration gets the same Moshi-based adapter factory and is registered before
        // build.
        listOf(
            RiderMigration1(mapper), RiderMigration2(mapper), RiderMigration3(mapper), RiderMigration4(mapper),
            RiderMigration5(mapper), RiderMigration6(mapper), RiderMigration7(mapper),
        ).forEach { builder.addMigration(it) }
        return builder.build()
    }

    @Test
    fun storesRowsAndUpgradesAnOldFile() {
        // An old database at version 1 holding one row is migrated up to 5 (the schema version of
        // RiderAppDatabase_Impl) and keeps the row.
        val context = RuntimeEnvironment.getApplication()
        val path = context.getDatabasePath("atommobility.db")
        // The databases directory may not exist yet in a fresh app, so it is created first.
        path.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(path, null).use {
            it.execSQL("CREATE TABLE note (id INTEGER PRIMARY KEY, text TEXT)")
            it.execSQL("INSERT INTO note (id, text) VALUES (?, ?)", arrayOf<Any?>(1, "kept"))
            // Setting the version marks the file as old, so opening it through the builder runs
            // the migrations.
            it.version = 1
        }
        val db = build()
        assertTrue(db is RiderAppDatabase_Impl)
        val writable = db.writableDatabase
        assertEquals(5, writable.version)
        // A new row after the upgrade shows the note table is still writable with its old columns.
        writable.execSQL("INSERT INTO note (id, text) VALUES (?, ?)", arrayOf<Any?>(2, "added"))
        writable.query("SELECT text FROM note WHERE id >= ? ORDER BY id", arrayOf<Any?>(1)).use { c ->
            val texts = generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            assertEquals(listOf("kept", "added"), texts)
        }
        // The DAO is created once and then returned again.
        assertSame(db.zoneDao(), db.zoneDao())
        db.close()
    }

    @Test
    fun localizationIsStoredAndReplaced() = runBlocking {
        val db = build()
        val dao = db.localizationDao()
        assertSame(dao, db.localizationDao())
        assertEquals(emptyList<LocalizationEntry>(), dao.getLocalization().first())
        dao.insertLocalization(listOf(LocalizationEntry("hello", "Hallo"), LocalizationEntry("bye", "Tschuess")))
        // Inserting keeps text already stored for a key.
        dao.insertLocalization(listOf(LocalizationEntry("hello", "Servus")))
        // The second text for hello was dropped, and rows come back sorted by key, bye before
        // hello.
        assertEquals(listOf(LocalizationEntry("bye", "Tschuess"), LocalizationEntry("hello", "Hallo")), dao.getLocalization().first())
        // Replacing clears every stored row before inserting, so bye is gone.
        dao.replaceLocalization(listOf(LocalizationEntry("hello", "Hello")))
        assertEquals(listOf(LocalizationEntry("hello", "Hello")), dao.getLocalization().first())
        db.close()
        // A second open of the same file finds its schema identity and the stored rows.
        val again = build()
        assertEquals(listOf(LocalizationEntry("hello", "Hello")), again.localizationDao().getLocalization().first())
        again.close()
    }
}
