// Stand-in for the SMS retriever start's failure listener (obfuscated Play services callback): logs the failure.
package listeners

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class SmsRetrieverFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("SmsRetriever", "SMS retrieval did not start", e)
    }
}
