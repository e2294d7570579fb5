/*
 * Forwards every broadcast it gets to one inner SmsCodeReceiver and exposes that receiver's code
 * flow as codes.
 */
package phone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.billing.BillingRepository
import app.phoneconfirmation.SmsCodeReceiver
import kotlinx.coroutines.flow.Flow

/**
 * The SMS code screen's receiver of the SMS Retriever broadcast, with the [repository] the screen
 * verifies the code through. Reading the code out of the SMS is SmsCodeReceiver's work; [codes]
 * gives each code it finds (the latest one to a late collector).
 */
class SmsReceiver(val repository: BillingRepository) : BroadcastReceiver() {

    private val receiver = SmsCodeReceiver()

    @Suppress("UNCHECKED_CAST")
    val codes: Flow<String> = receiver.codeFlow as Flow<String>

    override fun onReceive(context: Context, intent: Intent) {
        // Passes the context and intent on unchanged; this class reads nothing from the intent
        // itself.
        receiver.onReceive(context, intent)
    }
}
