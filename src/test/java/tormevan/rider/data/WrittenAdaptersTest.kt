package tormevan.rider.data

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import tormevan.rider.data.loyalty.LoyaltyResponse
import tormevan.rider.data.taxi.TaxiClassesBody
import tormevan.rider.data.vehicle.HiddenVehicle

/** The adapters of the data classes written for the APIs read and write like Moshi's generated ones. */
class WrittenAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun absentKeysTakeTheDefaults() {
        assertEquals(HiddenVehicle(3, null), moshi.adapter(HiddenVehicle::class.java).fromJson("""{"id":3}"""))
        assertEquals(HiddenVehicle(3, "bike"), moshi.adapter(HiddenVehicle::class.java).fromJson("""{"id":3,"category":"bike","x":1}"""))
        assertEquals(LoyaltyResponse(), moshi.adapter(LoyaltyResponse::class.java).fromJson("{}"))
    }

    @Test(expected = com.squareup.moshi.JsonDataException::class)
    fun aMissingRequiredKeyFails() {
        moshi.adapter(HiddenVehicle::class.java).fromJson("""{"category":"bike"}""")
    }

    @Test
    fun bodiesAreWrittenUnderTheirKeys() {
        val json = moshi.adapter(TaxiClassesBody::class.java).toJson(TaxiClassesBody(listOf("a", "b"), "+1", "2026-01-01", null))
        assertEquals("""{"ride":["a","b"],"alternate_phone_number":"+1","date":"2026-01-01"}""", json)
    }
}
