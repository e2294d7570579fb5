/*
 * Acts as the completion callback for a card scan: when it receives a result, it returns that
 * result to the activity's caller as an intent extra and then closes the scanning screen.
 */
package app.cardscan

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

/** Returns the scan result to the caller of [receiver] and closes it. */
class CardScanResultHandler(
    private val receiver: CardScanActivity
) : (CardScanSheetResult) -> Unit {

    override fun invoke(result: CardScanSheetResult) {
        val activity = receiver as android.app.Activity

        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "CardScanActivityResult",
                result as Parcelable
            )
        )
        // setResult runs before finish so the extra reaches the caller.
        activity.finish()
    }
}
