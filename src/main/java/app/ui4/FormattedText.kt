package app.ui4

import app.uitext.UiText

/** A string resource and its format arguments (none when [args] is null). */
class FormattedText(@JvmField val resId: Int, @JvmField val args: Array<Any?>?) : UiText
