// Stand-in for Zendesk classic messaging's MessagingActivity builder under the minified name app.messaging.MessagingConfig: what the chat screen is opened with.
package app.messaging

import android.content.Context
import android.content.Intent
import app.chat.ChatCache
import app.config.MessagingConfiguration
import java.util.UUID
import zendesk.classic.messaging.MessagingActivity

class MessagingConfig {
    @JvmField var engineList: List<*>? = null
    /** The conversations (app.chat.Conversation) the screen runs; the first one is talked to. */
    @JvmField var engines: List<*>? = null
    @JvmField var theme: Int = 0
    @JvmField var toolbarStyle: Int = 0
    @JvmField var showTitle: Boolean = true
    @JvmField var iconRes: Int = 0
    @JvmField var configurations: List<MessagingConfiguration> = emptyList()

    /**
     * The intent that opens the chat screen with this config: the config is kept in the process's
     * chat cache under a new key that the intent carries.
     */
    @Suppress("UNCHECKED_CAST")
    fun createIntent(context: Context, configurations: Array<MessagingConfiguration>): Intent {
        this.configurations = configurations.toList()
        val key = UUID.randomUUID().toString()
        (ChatCache.INSTANCE.cache as HashMap<Any?, Any?>)[key] = this
        return Intent(context, MessagingActivity::class.java).putExtra(MessagingActivity.EXTRA_CONFIG, key)
    }
}
