/*
 * Checks two rules without the UI: the access code's input filter, and what choosing a fleet does
 * to the stored preferences.
 */
package tormevan.app.features.navigationdrawer.selectfleet

import android.text.SpannableStringBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionDataStore
import tormevan.app.features.navigationdrawer.selectfleet.join.JoinFleetDialog
import tormevan.app.features.phoneconfirmation.MemoryStore
import v2.Preferences

/** The rules under choosing a fleet and typing its access code. */
@RunWith(RobolectricTestRunner::class)
class FleetRulesTest {

    @Test
    fun theAccessCodeTakesEachInsertionOfUpTo32CapitalLettersAndDigits() {
        // Under the InputFilter contract, null keeps an insertion and "" drops it. typed is never
        // changed and stays "CAMP", so each insertion is judged alone: "US24" and 32 A's pass,
        // while lower case, a hyphen or 33 A's are dropped.
        val filter = JoinFleetDialog.CodeInputFilter()
        val typed = SpannableStringBuilder("CAMP")
        fun insert(text: String) = filter.filter(text, 0, text.length, typed, typed.length, typed.length)
        assertNull(insert("US24"))
        assertEquals("", insert("us").toString())
        assertEquals("", insert("CAMPUS-24").toString())
        assertNull(insert("A".repeat(32)))
        assertEquals("", insert("A".repeat(33)).toString())
    }

    @Test
    fun choosingAnotherFleetDropsTheOldFleetsCacheAndTheSameFleetKeepsIt() = runBlocking {
        // The store starts with a token, fleet 2 and a cached zone list.
        val store = MemoryStore().apply { state.value = Preferences(mapOf("token" to "t", "fleet_id" to 2, "cache.zones" to "old")) }
        val model = SelectFleetViewModel(SessionDataStore(store))
        model.saveUserFleetId(2)
        assertEquals("old", store.state.value["cache.zones"])
        // Switching to fleet 3 removes the cached zones but keeps the token, and the data source
        // then reports the new fleet.
        model.saveUserFleetId(3)
        assertNull(store.state.value["cache.zones"])
        assertEquals(3, model.dataSource.data.first().fleetId)
        assertEquals("t", store.state.value["token"])
    }
}
