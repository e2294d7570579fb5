/*
 * Describes a choice dialog's texts and fills a choice_dialog view from them. Every part left null
 * is hidden, and click actions are wired only to the three buttons.
 */
package dialog

/**
 * What an alert or permission dialog shows: an [emoji] above the [title] and the [message], and up
 * to three buttons ([primaryButtonText] first). Parts left null are not shown.
 */
data class DialogData(
    val title: String? = null,
    val message: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val tertiaryButtonText: String? = null,
    val emoji: String? = null,
)

/**
 * Shows [data] on a choice_dialog view; each button shown runs its action when pressed (the
 * primary first in the data, last on the screen).
 */
fun bindDialogData(view: android.view.View, data: DialogData, onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit) {
    /**
     * Sets one view's text and hides it with GONE when the text is null, so it takes no space. A
     * listener is added only when an action is given.
     */
    fun show(id: Int, text: String?, onClick: (() -> Unit)?) {
        // requireViewById throws when the id is missing, so the view must hold all six of these
        // views.
        val textView = view.requireViewById<android.widget.TextView>(id)
        textView.text = text
        textView.visibility = if (text == null) android.view.View.GONE else android.view.View.VISIBLE
        // A null action leaves any earlier listener in place; the emoji, title and message always
        // pass null.
        onClick?.let { action -> textView.setOnClickListener { action() } }
    }
    show(app.maxmotion.gourban.app.R.id.alertEmoji, data.emoji, null)
    show(app.maxmotion.gourban.app.R.id.alertTitle, data.title, null)
    show(app.maxmotion.gourban.app.R.id.alertMessage, data.message, null)
    show(app.maxmotion.gourban.app.R.id.alertPrimary, data.primaryButtonText, onPrimary)
    show(app.maxmotion.gourban.app.R.id.alertSecondary, data.secondaryButtonText, onSecondary)
    show(app.maxmotion.gourban.app.R.id.alertTertiary, data.tertiaryButtonText, onTertiary)
}
