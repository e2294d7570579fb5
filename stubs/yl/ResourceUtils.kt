// Stand-in for the identity check SDK's texts: the service's strings by key, as HTML when asked.
package yl

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import com.ixrevan.sns.core.ServiceLocator

object ResourceUtils {
    /** The service's text of [key], else of [defaultsKey], else [fallback] or "". */
    fun getString(context: Context, key: String, defaultsKey: String?, fallback: String?): String =
        ServiceLocator.current?.getCommonRepository()?.string(key, defaultsKey)?.ifEmpty { null } ?: fallback.orEmpty()

    fun getHtml(context: Context, html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)

    /** Hands a press on the text's link to [onLink] (the link's address). */
    fun setLinkClickListener(view: TextView, onLink: (String) -> Unit) {
        view.setOnClickListener { (view.text as? Spanned)?.let { s -> s.getSpans(0, s.length, android.text.style.URLSpan::class.java).firstOrNull()?.let { onLink(it.url) } } }
    }
}
