// Stand-in for Play services' TaskApiCall (obfuscated name): the remote work of one client call, with its features and method key.
package calls

import androidx.lifecycle.SmsRetrieverRemoteCall
import com.google.android.gms.common.api.Feature

class ApiCall<A, R>(
    val remoteCall: SmsRetrieverRemoteCall?,
    val features: Array<Feature>,
    val methodKey: Int,
) {
    class Builder<A, R> {
        var remoteCall: SmsRetrieverRemoteCall? = null
        var features: Array<Feature> = emptyArray()
        var methodKey: Int = 0

        /**
         * Unlike TaskApiCall's builder, a null remoteCall is not rejected.
         */
        fun build(): ApiCall<A, R> = ApiCall(remoteCall, features, methodKey)
    }
}
