/*
 * Drives the wallet screen from the drawer and checks both its texts and the wallet records on the
 * server. Each test signs in with its own phone number, so each rider has a separate wallet on the
 * shared backend and starts at 0.00 € unless a payment or promo code adds to it. Payments go
 * through a web view page: the test confirms the server's last payment intent with pay before
 * pressing the arrow back, and leaving without paying counts as a failed payment.
 */
package tormevan.app.features.wallet

import android.view.View
import app.maxmotion.gourban.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** The wallet's jobs from the drawer's wallet item, each rider with a wallet of their own on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    private fun wallet(phone: String): AppDriver {
        // Every test opens the wallet this way and fails early if the drawer item leads elsewhere.
        val app = AppDriver().start().signIn(phone).swipeDrawer().press("My wallet")
        assertEquals("walletFragment", app.destination())
        return app
    }

    private fun AppDriver.shows(text: String) = assertTrue(dump(), text in texts())

    @Test
    fun theWalletListsTheMethodsAndSetsTheDefaultAndRemovesACard() {
        val app = wallet("5550003001")
        app.shows("0.00 €")
        app.shows("Visa •••• 4242 · Default")
        app.press("Make default Mastercard •••• 4444")
        app.shows("Mastercard •••• 4444 · Default")
        app.press("Remove Visa •••• 4242")
        assertFalse(app.dump(), app.texts().any { it.startsWith("Visa") })
        // The server keys users by the phone with a leading 1, so 5550003001 is found as
        // 15550003001; only the Mastercard's id remains.
        assertEquals(listOf("pm_mastercard_4444_seed"), app.server.wallet.wallet(app.server.signIn.users["15550003001"]!!.id).cards.map { it.id })
        app.stop()
    }

    @Test
    fun aRiderOutOfBalanceIsTakenFromTheInsufficientFundsDialogToTheWallet() {
        val app = AppDriver().start().signIn("5550008888")
        // This rider's account opens at the insufficient-funds dialog right after sign-in, and its
        // button leads to the wallet.
        assertEquals("insufficientFundsDialog", app.destination())
        app.press("Add balance")
        assertEquals("walletFragment", app.destination())
        app.shows("[button Top up 10.00 €]")
        app.stop()
    }

    @Test
    fun aCardIsAddedThroughStripeOnceTheBankConfirmsTheSaveCardPayment() {
        val app = wallet("5550003002")
        app.press("Add new card")
        assertEquals("addCardCostDialog", app.destination())
        // The add-card cost dialog continues through its Top-up wallet button to the card form.
        app.press("Top-up wallet")
        app.type("Card number", "4000 0566 5566 5556").type("MM/YY", "12/34").type("CVC", "123").press("Save card")
        assertEquals("webViewPaymentFragment", app.destination())
        // Confirms the payment on the server, as the bank would after 3-D Secure, before the app
        // returns from the page.
        app.server.wallet.pay(app.server.wallet.lastIntent!!)
        app.press("arrow")
        assertEquals("walletPaymentSuccessDialog", app.destination())
        app.shows("Card Visa •••• 5556 saved")
        app.press("Close")
        app.shows("Visa •••• 5556")
        // Saving the card also leaves 1.00 € on a wallet that started at 0.00 €.
        app.shows("1.00 €")
        app.stop()
    }

    @Test
    fun aCardStripeRefusesIsNotCharged() {
        val app = wallet("5550003003")
        app.press("Add new card").press("Top-up wallet")
        app.type("Card number", "4000 0566 5566 5557").type("MM/YY", "12/34").type("CVC", "123").press("Save card")
        assertEquals("Your card number is incorrect.", app.toast)
        assertEquals("walletFragment", app.destination())
        // Either no intent was made or the last one belongs to another card, so nothing was
        // charged to this one.
        assertEquals(null, app.server.wallet.lastIntent?.let { app.server.wallet.intents[it] }?.takeIf { it.cardId.endsWith("5557") })
        app.stop()
    }

    @Test
    fun aTopUpPaidOnTheThreeDSecurePageCreditsTheBalance() {
        val app = wallet("5550003004")
        app.press("Top up 10.00 €")
        assertEquals("webViewPaymentFragment", app.destination())
        app.shows("3-D Secure")
        app.server.wallet.pay(app.server.wallet.lastIntent!!)
        app.press("arrow")
        app.shows("10.00 € added to your wallet. Have a nice ride!")
        app.press("Close")
        app.shows("10.00 €")
        app.stop()
    }

    @Test
    fun aTopUpLeftUnpaidShowsThePaymentErrorAndKeepsTheBalance() {
        val app = wallet("5550003005")
        // The arrow leaves the payment page without pay having been called.
        app.press("Top up 20.00 € + 2.00 € bonus").press("arrow")
        assertEquals("paymentErrorDialog", app.destination())
        app.shows("The payment was not completed")
        app.press("Close")
        // The bonus top-up left unpaid adds neither the 20.00 € nor the bonus.
        app.shows("0.00 €")
        app.stop()
    }

    @Test
    fun aPromoCodeIsRedeemedOnceAndUnknownCodesAreRefused() {
        val app = wallet("5550003006")
        app.press("Add promo code")
        val submit = app.activity.requireViewById<View>(R.id.submit)
        app.type("Enter your promo code", "  ")
        // A code of spaces only leaves Submit disabled, so blank input counts as empty.
        assertFalse(submit.isEnabled)
        app.type("Enter your promo code", "NOPE")
        assertTrue(submit.isEnabled)
        app.press("Submit")
        app.shows("Promo code NOPE is not valid")
        app.press("Close")
        app.shows("[button Submit]")
        // Lower-case welcome5 is accepted and WELCOME5 is later reported as used, so codes match
        // without regard to case.
        app.type("Enter your promo code", "welcome5").press("Submit")
        app.shows("Congratulations! You have received 5.00 € on your wallet.")
        app.press("Close")
        assertEquals("walletFragment", app.destination())
        app.shows("5.00 €")
        app.press("Add promo code").type("Enter your promo code", "WELCOME5").press("Submit")
        app.shows("Promo code WELCOME5 has already been used")
        app.stop()
    }

    @Test
    fun aCorporateAccountIsCheckedSavedAsAPaymentMethodAndDeleted() {
        val app = wallet("5550003007")
        app.press("Add corporate account")
        app.shows("Paid by Visa •••• 4242")
        app.type("Company", "A").press("Save")
        // A one-letter company name is refused before anything is saved; Close returns to the
        // form.
        app.shows("Company needs at least 2 characters")
        app.press("Close").type("Company", "ACME Ltd").type("VAT number", "SI12345678").press("Save")
        assertEquals("walletFragment", app.destination())
        // The saved account is paid by the rider's default card, the one the form showed before
        // saving.
        app.shows("ACME Ltd · Visa •••• 4242")
        app.press("Make default ACME Ltd")
        app.shows("ACME Ltd · Default")
        app.press("Delete ACME Ltd")
        assertEquals("Corporate account ACME Ltd deleted", app.toast)
        assertFalse(app.dump(), app.texts().any { it.startsWith("ACME") })
        app.stop()
    }
}
