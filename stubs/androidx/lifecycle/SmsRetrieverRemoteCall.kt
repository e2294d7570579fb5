// Stand-in for Play services' SMS retriever remote call (obfuscated under the name the code imports): asks Play services to watch for the code SMS.
package androidx.lifecycle

import com.google.android.gms.common.api.GoogleApi

/**
 * The remote part of the SMS retriever's start call ([kind] 1: start retrieval). Play services then
 * listen for one SMS carrying the app's hash for five minutes and broadcast it as SMS_RETRIEVED;
 * on this device there is no Play services, so starting only records that retrieval is on.
 */
class SmsRetrieverRemoteCall(val kind: Int, val client: GoogleApi<*>) {
    fun run(client: GoogleApi<*>): Void? {
        started.add(client.context.packageName)
        return null
    }

    companion object {
        /** Packages that started SMS retrieval. */
        val started: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    }
}
