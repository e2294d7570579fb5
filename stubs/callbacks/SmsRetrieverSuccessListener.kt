// Stand-in for the SMS retriever start's success listener (obfuscated Play services callback): logs that retrieval started.
package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

class SmsRetrieverSuccessListener : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        Log.d("SmsRetriever", "SMS retrieval started")
    }
}
