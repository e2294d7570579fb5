// Stand-in for Zendesk classic messaging's MessagingActivity (the SDK's chat screen): a plain list of the conversation's messages, an input and a send button over the app's own ChatViewModel and ChatModel.
package zendesk.classic.messaging

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.chat.ChatCache
import app.chat.ChatModel
import app.chat.ChatViewModel
import app.chat.Conversation
import app.chat.FinishOnClickListener
import app.chat.MessageSubmittedEvent
import app.messaging.MessagingConfig
import java.util.Date
import ui.ChatUiState
import zendesk.chat.ChatLog

/**
 * This stub has no builder, unlike Zendesk's, where MessagingActivity.builder() sets engines and
 * opens the screen; here the intent's string extra looks up a MessagingConfig in ChatCache
 * instead.
 */
open class MessagingActivity : AppCompatActivity() {
    private lateinit var viewModel: ChatViewModel
    private lateinit var messages: LinearLayout
    private lateinit var input: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = ChatCache.INSTANCE.cache[intent.getStringExtra(EXTRA_CONFIG)] as MessagingConfig?
        viewModel = ChatViewModel(ChatModel(config?.engines.orEmpty().filterIsInstance<Conversation>()))

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply {
            text = "Close"
            setOnClickListener(FinishOnClickListener(this@MessagingActivity))
        })
        messages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ScrollView(this).apply { addView(messages) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        input = EditText(this).apply { hint = "Type a message" }
        root.addView(input)
        root.addView(Button(this).apply {
            text = "Send"
            setOnClickListener { send() }
        })
        setContentView(root)

        viewModel.state.observe(this) { show(it as ChatUiState?) }
    }

    /** The SDK's send button: a message with no text is not sent. */
    private fun send() {
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        viewModel.onEvent(MessageSubmittedEvent(text, Date()))
        input.setText("")
    }

    private fun show(state: ChatUiState?) {
        messages.removeAllViews()
        state?.messagingItems?.forEach { item ->
            messages.addView(TextView(this).apply { text = if (item is ChatLog.Message) item.message else item.toString() })
        }
    }

    override fun onDestroy() {
        viewModel.onCleared()
        super.onDestroy()
    }

    companion object {
        /** The key of the screen's config in the chat cache (MessagingConfig.createIntent). */
        const val EXTRA_CONFIG = "zendesk.classic.messaging.config"

        /** Read by the app before it builds a config; the SDK keeps its default theme here. */
        @JvmField
        var i: Int = 0
    }
}
