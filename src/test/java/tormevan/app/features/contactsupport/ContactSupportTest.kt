/*
 * Checks the support screen reached from the drawer's Support item. Each test opens it through
 * support(), presses one row and checks the destination, the last intent, or the shown texts. The
 * expected values come from the backend, through app.server or settings put on it, so the rows
 * follow what the backend sends.
 */
package tormevan.app.features.contactsupport

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** The support screen from the drawer's support item: its rows and what each one does. */
@RunWith(RobolectricTestRunner::class)
class ContactSupportTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    /**
     * Signs in the default known rider and opens the support screen.
     */
    private fun support(): AppDriver = AppDriver().start().signIn().swipeDrawer().press("Support")

    @Test
    fun callAndEmailReachTheSupportContactsOfTheOpenAppSettings() {
        val app = support()
        assertEquals("contactSupportFragment", app.destination())
        assertTrue(app.dump(), "Contact support" in app.texts())
        app.press("Call us (if urgent)")
        // The driver records the last intent as its action followed by its data or recipient.
        assertEquals("android.intent.action.DIAL tel:${app.server.supportPhone}", app.intent)
        app.press("Email us")
        assertEquals("android.intent.action.SEND ${app.server.supportEmail}", app.intent)
        app.stop()
    }

    @Test
    fun theFaqOpensTheSettingsPageInTheWebView() {
        val app = support().press("FAQ")
        assertEquals("webViewFragment", app.destination())
        assertTrue(app.dump(), "FAQ" in app.texts())
        // The FAQ page comes from the settings and is still loading when it is checked.
        assertTrue(app.dump(), "[page (loading) https://rider.example/faq]" in app.texts())
        app.press("back")
        assertEquals("contactSupportFragment", app.destination())
        app.stop()
    }

    @Test
    fun aRowTheSettingsTurnOffIsNotShown() {
        // The settings live on the shared backend, so the finally block turns both rows back on
        // for the tests that follow.
        AppDriver.backend().putSettings(mapOf("is_support_phone_enabled" to false, "is_support_chat_enabled" to false))
        try {
            val app = support()
            assertFalse(app.dump(), "[button Call us (if urgent)]" in app.texts())
            assertFalse(app.dump(), "[button Chat with us]" in app.texts())
            // The email row has no setting turned off here and stays.
            assertTrue(app.dump(), "[button Email us]" in app.texts())
            app.stop()
        } finally {
            AppDriver.backend().putSettings(mapOf("is_support_phone_enabled" to true, "is_support_chat_enabled" to true))
        }
    }

    @Test
    fun aMessageWrittenInTheChatShowsInTheConversation() {
        val app = support().press("Chat with us")
        assertEquals("MessagingActivity", app.destination())
        app.type("Type a message", "My scooter won't unlock").press("Send")
        assertTrue(app.dump(), "My scooter won't unlock" in app.texts())
        // After sending, the message appears in the conversation and the input field is empty
        // again.
        assertTrue(app.dump(), "[field Type a message: ]" in app.texts())
        app.stop()
    }
}
