package dialogs

/** The message dialogs' content (os.DialogContent) under the name the payment dialogs import. */
typealias DialogContent = os.DialogContent

/** A payment dialog's content: its [text], the label of the button that closes it and an [icon] above. */
fun DialogContent(text: String, closeButton: String, icon: String): os.DialogContent =
    os.DialogContent(message = text, confirmButton = closeButton, emoticon = icon)
