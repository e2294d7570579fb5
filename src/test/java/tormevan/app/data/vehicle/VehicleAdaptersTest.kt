/*
 * Decodes and encodes the vehicle answer classes with a plain Moshi instance, checking defaults
 * for missing keys, skipped unknown keys and list mapping. Each test builds an adapter for one
 * class and compares its fields or its JSON with fixed literals.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tormevan.rider.data.vehicle.HiddenVehicle
import tormevan.rider.data.vehicle.VehicleIssue
import tormevan.rider.data.vehicle.VehiclesResponse

/** The vehicle answers' first-commit adapters (under the obfuscated Moshi names) decode through Moshi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleAdaptersTest {
    /**
     * No factories are added, so each class decodes only through an adapter Moshi finds for it by
     * itself.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun vehicleStatusReadsWithDefaults() {
        // The input has an unknown key and no action_open_wallet or vehicle, so it exercises the
        // defaults.
        val status = moshi.adapter(VehicleStatusResponse::class.java)
            .fromJson("""{"message":"ok","action_save_card":true,"unknown":[1,2]}""")!!
        assertEquals("ok", status.message)
        assertEquals(true, status.actionSaveCard)
        assertEquals(false, status.actionOpenWallet)
        assertNull(status.vehicle)
        // On re-encoding, the unknown key is gone, the defaulted false is written out and the null
        // vehicle is left out; the keys come in the order message, open wallet, save card.
        assertEquals("""{"message":"ok","action_open_wallet":false,"action_save_card":true}""",
            moshi.adapter(VehicleStatusResponse::class.java).toJson(status))
    }

    @Test
    fun vehiclesResponseReadsListsAndRequiredKeys() {
        // Nested objects map to their own classes: {"id":9} becomes HiddenVehicle(9).
        val response = moshi.adapter(VehiclesResponse::class.java).fromJson(
            """{"active_vehicle_ids":[4,5],"zone_update_timestamp":77,"hidden_vehicles":[{"id":9}],
               "selected_payment_method":{"title":"Card","action":"none"}}""",
        )!!
        assertEquals(listOf(4, 5), response.activeVehicleIds)
        // The timestamp decodes as a Long.
        assertEquals(77L, response.zoneUpdateTimestamp)
        assertEquals(listOf(HiddenVehicle(9)), response.hiddenVehicles)
        assertEquals("Card", response.selectedPaymentMethod.title)
    }

    @Test
    fun anIssueWithoutTheCriticalFlagIsNotCritical() {
        val issue = moshi.adapter(VehicleIssue::class.java).fromJson("""{"id":1,"title":"Flat tyre"}""")
        // The missing critical flag takes the default false.
        assertEquals(VehicleIssue(1, "Flat tyre", false), issue)
    }
}
