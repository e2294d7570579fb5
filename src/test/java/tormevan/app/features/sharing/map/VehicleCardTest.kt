/*
 * Opens a vehicle's card by pressing its marker title, reads the card's texts, then opens the
 * pricing dialog and checks the unlock and per-minute prices the server sets.
 */
package tormevan.app.features.sharing.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** A tap on a vehicle opens its card; the card's pricing shows what the server charges for it. */
@RunWith(RobolectricTestRunner::class)
class VehicleCardTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun theCardShowsTheVehicleAndItsPricing() {
        val app = AppDriver().start().signIn().press("Bike 201")
        val card = app.texts()
        // Texts in brackets are buttons as the driver lists them; the card shows the title, the
        // type and the code.
        assertTrue(card.toString(), card.containsAll(listOf("Bike 201", "bike", "B-201", "[button Pricing]", "[button Start the ride]")))

        app.press("Pricing")
        assertEquals("vehiclePricingDialog", app.destination())
        assertTrue(app.dump(), "Unlock 0.50 €\n0.10 € / min" in app.texts())
        app.stop()
    }
}
