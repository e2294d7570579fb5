// Stand-in for Play services' SmsRetrieverClient (obfuscated name): the GoogleApi client of the SMS retriever.
package sms

import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

class SmsRetrieverApi(context: Context) : GoogleApi<Api.ApiOptions.NoOptions>(context, API) {
    companion object {
        @JvmField val API = Api<Api.ApiOptions.NoOptions>("SmsRetriever.API")
    }
}
