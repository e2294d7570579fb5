/*
 * Reads the phone-confirmation navigation arguments into phone and visibleTime, and supplies
 * through getRegisterAction a callback that registers smsReceiver and starts SMS retrieval through
 * Play services. onCleared unregisters the same receiver. context is lateinit, so it must be
 * assigned before the register action runs or onCleared is called, or the access throws
 * UninitializedPropertyAccessException.
 */
package tormevan.app.features.phoneconfirmation

import android.content.Context
import android.content.IntentFilter
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SmsRetrieverRemoteCall
import calls.ApiCall
import callbacks.SmsRetrieverSuccessListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import gt.NavigationHelper
import listeners.SmsRetrieverFailureListener
import logging.Log
import phone.PhoneConfirmationFragmentArgs
import phone.SmsReceiver
import sms.SmsRetrieverApi
import sms.SmsRetrieverFeatures
import tasks.TaskThreads

class PhoneConfirmationViewModel(
    savedStateHandle: SavedStateHandle,
    val smsReceiver: SmsReceiver,
) : NavigationHelper() {

    lateinit var context: Context
    var countDownTimer: CountDownTimer? = null

    /**
     * Built by turning the SavedStateHandle into a Bundle, so phone and visibleTime below hold
     * only the values present when the view model was created.
     */
    val state = PhoneConfirmationFragmentArgs.fromBundle(NavigationHelper.toBundle(savedStateHandle))

    var phone: String? = state.phone
    var visibleTime: Int = state.visibleTime
    val repository = smsReceiver.repository

    /**
     * The broadcast permission argument limits delivery to senders that hold
     * SmsRetriever.SEND_PERMISSION, and the null handler runs onReceive on the main thread.
     */
    private val registerReceiverAction: () -> Unit =
        {
            context.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
            )
            Log.d("Registered")

            // Starts SMS retrieval through Play services
            val client: GoogleApi<Api.ApiOptions.NoOptions> = SmsRetrieverApi(context)
            val builder = ApiCall.Builder<Any, Void>()
            builder.remoteCall = SmsRetrieverRemoteCall(1, client)
            builder.features = arrayOf(SmsRetrieverFeatures.RETRIEVER)
            builder.methodKey = 1567
            val task = client.execute(1, builder.build())
            val successListener = SmsRetrieverSuccessListener()
            task.addOnSuccessListener(TaskThreads.MAIN, successListener)
            task.addOnFailureListener(SmsRetrieverFailureListener())
        }

    override fun getRegisterAction(): () -> Unit = registerReceiverAction

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver was never registered, so
     * this relies on the register action having run on the same context.
     */
    public override fun onCleared() {
        context.unregisterReceiver(smsReceiver)
        Log.d("Unregistered")
        super.onCleared()
    }

}
