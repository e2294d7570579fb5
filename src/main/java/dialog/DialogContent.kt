package dialog

import localization.LocalizedStrings

/** The message dialogs' content (os.DialogContent) under the name the wallet's dialogs import. */
typealias DialogContent = os.DialogContent

/** A success dialog's content: its [text] under an [emoji], closed by the close button. */
fun DialogContent(text: String, emoji: String): os.DialogContent =
    os.DialogContent(message = text, confirmButton = LocalizedStrings.translate("close.button"), emoticon = emoji)

/** What an alert with two buttons shows: an [image] (emoji) above the title and description. */
data class DialogInfo(
    val title: String,
    val description: String,
    val submitLabel: String,
    val closeLabel: String,
    val image: String,
)

/**
 * An alert a view model asks its screen to show (NavigationHelper.showDialog): [buttonAction] runs
 * when it is confirmed.
 */
data class DialogModel(
    val title: String,
    val message: String,
    val buttonAction: (android.content.DialogInterface?, Int) -> Unit,
    val confirmEmojiIcon: String,
)
