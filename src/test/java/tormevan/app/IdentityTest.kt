/*
 * Walks signed-in riders through identity checks and the licence scan, starting from the drawer.
 * rider() seeds the backend with a rider in a given verified and documents-required state, then
 * returns a driver that has signed in and opened the drawer. Each test presses through the screens
 * and checks both what is shown and what the backend recorded, such as uploaded images, pictures
 * or cleared flags. until() keeps settling while uploads on the network are still running, because
 * a still screen does not mean they are done.
 */
package tormevan.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Identity: the verification dialog and the identity check, the licence scan, and the camera alerts, from the start. */
@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    /** Settles until [done] (an upload on the network may outlast a still screen). */
    private fun AppDriver.until(done: () -> Boolean) {
        // Gives up after 20 000 ms without failing, so a timeout shows up as the assertion that
        // follows.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) settle()
    }

    /** A signed-in rider in the state given, on the drawer with the drawer open. */
    private fun rider(phone: String, verified: Boolean, documentsRequired: Boolean, camera: String? = null): AppDriver {
        // The rider is added to the backend before the driver starts, so signIn(phone) finds an
        // existing account.
        val server = AppDriver.backend()
        server.identity.addRider(server.phoneCodes, "1", phone, verified, documentsRequired)
        return AppDriver().camera(camera).start().signIn(phone).swipeDrawer()
    }

    @Test
    fun anUnverifiedRiderIsAskedToVerifyAndTheDialogLeadsIntoTheIdentityCheck() {
        val app = rider("5550004401", verified = false, documentsRequired = false)
        app.press("My wallet")
        assertEquals("identityVerificationRequiredDialog", app.destination())
        assertTrue(app.dump(), "Identity verification required" in app.texts())
        app.press("Continue")
        assertEquals("SNSAppActivity", app.destination())
        assertTrue(app.dump(), app.texts().containsAll(listOf("Verify your identity", "[button Identity document]", "[button Selfie with the document]")))
        app.stop()
    }

    @Test
    fun theIdentityCheckTakesTheDocumentSelfieAndLivenessPhotosAndApprovesTheRider() {
        val app = rider("5550004402", verified = false, documentsRequired = false)
        // Three presses: My wallet, Continue on the verification dialog, then Continue on the
        // identity check screen.
        app.press("My wallet").press("Continue").press("Continue")
        assertEquals("SNSDocumentSelectorActivity", app.destination())
        app.press("Croatia")
        assertEquals("SNSPhotoDocumentPickerActivity", app.destination())
        // The primary button is pressed by its id name, not by a visible text.
        app.press("sns_primary_button")
        assertTrue(app.dump(), app.texts().containsAll(listOf("[button Front side]", "[button Upload]")))
        app.press("Upload").press("Continue")
        assertEquals("SNSSelfieWithDocumentPickerActivity", app.destination())
        app.press("sns_primary_button").press("Upload").press("Continue")
        assertTrue(app.dump(), "Put your face in the frame" in app.texts())
        // Robolectric's legacy graphics hands frames without pixels, so every frame reads as dark.
        app.press("Check my face").press("Send anyway")
        // Submit only appears once all three uploads have finished.
        app.until { "[button Submit]" in app.texts() }
        assertEquals(app.dump(), listOf("Uploaded", "Uploaded", "Uploaded"), app.texts().filter { it == "Uploaded" })
        app.press("Submit")
        assertTrue(app.dump(), "Identity verified" in app.texts())
        // The backend stores the phone with "1" in front, so 5550004402 is found as 15550004402.
        val applicant = app.server.identity.applicants.values.single { it.account.phone == "15550004402" }
        // The document and selfie carry HRV from the Croatia choice; the liveness image has an
        // empty country, since no document is involved.
        assertEquals(listOf("IDENTITY" to "HRV", "SELFIE" to "HRV", "LIVENESS" to ""), applicant.images.map { it.setType to it.country })
        assertTrue(applicant.account.isVerified)
        app.press("Close")
        assertEquals("navigationDrawer", app.destination())
        app.stop()
    }

    @Test
    fun aFaceTooDarkToSeeIsNotSentUnlessTheRiderSaysSo() {
        val app = rider("5550004405", verified = false, documentsRequired = false)
        app.press("My wallet").press("Continue").press("Liveness check").press("Check my face")
        assertTrue(app.dump(), "It is too dark to see your face" in app.texts())
        app.press("Cancel")
        val applicant = app.server.identity.applicants.values.single { it.account.phone == "15550004405" }
        // Cancelling on the too-dark warning uploads nothing.
        assertTrue(applicant.images.isEmpty())
        assertTrue(app.dump(), "[button Liveness check]" in app.texts())
        app.press("Liveness check").press("Check my face").press("Send anyway")
        // Send anyway uploads the dark frame; the loop waits for it to reach the backend.
        app.until { applicant.images.isNotEmpty() }
        assertEquals(listOf("LIVENESS"), applicant.images.map { it.setType })
        app.stop()
    }

    @Test
    fun theLicenceScanUploadsEachPageThatTheSettingsAskFor() {
        // With verified = true and documentsRequired = true, My wallet leads to the licence scan
        // instead of the verification dialog.
        val app = rider("5550004403", verified = true, documentsRequired = true)
        app.press("My wallet")
        assertEquals("scanDriverLicenseFragment", app.destination())
        assertTrue(app.dump(), "Submit your id" in app.texts())
        app.press("takePhoto").press("next")
        assertTrue(app.dump(), "Submit your selfie" in app.texts())
        app.press("takePhoto").press("next")
        assertEquals("navigationDrawer", app.destination())
        val account = app.server.signIn.users.getValue("15550004403")
        // One picture is stored per page, so the two pages give two pictures.
        assertEquals(2, app.server.identity.pictures.getValue(account.id).size)
        // After both pages are uploaded, the account no longer requires documents.
        assertFalse(account.documentsRequired)
        app.stop()
    }

    @Test
    fun aRefusedCameraLeadsToThePermissionAlertAndNoCameraToTheNoCameraAlert() {
        val app = rider("5550004404", verified = true, documentsRequired = true, camera = "denied")
        app.press("My wallet")
        // The first refusal shows only a toast, while the second try opens the permission dialog.
        assertEquals("Permissions not granted by the user.", app.toast)
        app.press("close").swipeDrawer().press("My wallet")
        assertEquals("cameraPermissionRequiredDialog", app.destination())
        assertTrue(app.dump(), app.texts().containsAll(listOf("No access to camera", "[button Settings]", "[button Cancel]")))
        app.press("Cancel")
        assertEquals("navigationDrawer", app.destination())
        // camera() changes what the device offers while the driver is running, so the next press
        // sees no camera at all.
        app.camera("none").swipeDrawer().press("My wallet")
        assertEquals("noCameraFoundDialog", app.destination())
        assertTrue(app.dump(), "Problem with getting access to device camera" in app.texts())
        app.stop()
        // Set back to null, the value rider() uses when no camera is given.
        app.camera(null)
    }
}
