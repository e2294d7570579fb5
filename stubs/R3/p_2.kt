// Stand-in for a minifier-merged lambda under the name R3.p_2 (context, kind): kind 8 opens the fallback support chat, Zendesk's.
package R3

import android.content.Context
import android.content.Intent

class p_2(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, zendesk.classic.messaging.MessagingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
