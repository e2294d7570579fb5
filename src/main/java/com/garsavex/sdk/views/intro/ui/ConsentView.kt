/*
 * Builds a consent screen inside a ScrollView in one of two layouts, chosen by the branding mode,
 * and passes accept, decline and privacy-policy taps to a Listener. bind pushes the given
 * ViewDependencies while inflating, so the binding helpers and the child views can read strings
 * and the image loader from it. The plain layout turns HTML paragraphs into styled text and swaps
 * their URL links for in-view spans. The detailed layout bolds a tagged fragment and marks the
 * privacy-policy text as a link by hand. In both layouts the logo is fetched through the image
 * loader's background executor and set through its main executor.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import com.garsavex.sdk.internal.ClickableLinkSpan
import com.garsavex.sdk.internal.ConsentDetailedBinding
import com.garsavex.sdk.internal.ConsentPlainBinding
import com.garsavex.sdk.internal.ImageLoader
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.ViewInflater
import java.util.Locale

class ConsentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onAccept()
        fun onPrivacyPolicy()
        fun onDecline()
    }

    /**
     * Read when a tap happens, not when bind runs, so it can be set before or after bind; while it
     * is null, taps do nothing.
     */
    var listener: Listener? = null

    fun bind(viewDependencies: ViewDependencies, resources: ResourcesProvider, locale: Locale) {
        // Dependencies are made available to the views created while binding
        ViewDependencies.push(viewDependencies)

        // The pop sits in finally so the ViewDependencies stack stays balanced even if inflation
        // or a string lookup throws.
        try {
            if (resources.branding().mode().isMinimal()) {
                bindPlain(resources, locale)
            } else {
                bindDetailed(resources, locale)
            }
        } finally {
            ViewDependencies.pop()
        }
    }

    /**
     * Minimal-mode layout: a title, a two-paragraph HTML body with a privacy link, and accept and
     * decline buttons.
     */
    private fun bindPlain(resources: ResourcesProvider, locale: Locale) {
        // Reads from the ViewDependencies pushed in bind, so this must run inside that push.
        val strings = ViewDependencies.strings()
        val binding = ConsentPlainBinding.inflate(ViewInflater.inflater(this), this)

        loadLogo(binding.logo, resources)

        binding.title.text = strings.consentTitle()

        binding.body.text = buildText(strings, resources)
        // Without LinkMovementMethod the TextView would not deliver taps to the PrivacySpan in the
        // body.
        binding.body.movementMethod = LinkMovementMethod.getInstance()

        binding.acceptButton.setButtonText(strings.consentAcceptButton(), locale)
        binding.acceptButton.setClickAction(false) {
            listener?.onAccept()
        }

        binding.declineButton.setButtonText(strings.consentDeclineButton(), locale)
        binding.declineButton.setClickAction(false) {
            listener?.onDecline()
        }
    }

    /**
     * Full layout: a branded header, logo, title, a description with a highlighted bold fragment,
     * four points, and a privacy notice whose policy text is clickable.
     */
    private fun bindDetailed(resources: ResourcesProvider, locale: Locale) {
        val strings = ViewDependencies.strings()
        val binding = ConsentDetailedBinding.inflate(ViewInflater.inflater(this), this)

        binding.header.setBackgroundColor(resources.branding().backgroundColor())
        loadLogo(binding.logo, resources)

        binding.title.text = strings.consentDetailedTitle()

        binding.description.text = formatText(text = strings.consentDetailedDescription(), strings, resources)

        binding.acceptButton.setButtonText(strings.consentDetailedAcceptButton(), locale)
        binding.acceptButton.setClickAction(false) {
            listener?.onAccept()
        }

        binding.declineButton.setButtonText(strings.consentDetailedDeclineButton(), locale)
        binding.declineButton.setClickAction(false) {
            listener?.onDecline()
        }

        binding.firstPoint.text = strings.consentFirstPoint()
        binding.secondPoint.text = strings.consentSecondPoint()
        binding.thirdPoint.text = strings.consentThirdPoint()
        binding.fourthPoint.text = strings.consentFourthPoint()

        // The notice is requested with the literal marker __LINK__ as its argument, so formatText
        // can find the marker and put the privacy-policy label in its place.
        binding.privacyNotice.text =
            formatText(text = strings.consentPrivacyNotice("__LINK__").toString(), strings, resources, hasLink = true)
        binding.privacyNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun loadLogo(view: ImageView, resources: ResourcesProvider) {
        val imageLoader = ViewDependencies.imageLoader()
        // resources.logo() runs inside the background task, and its result goes to the main
        // executor, so the ImageView is set only from the task run on main().
        imageLoader.background().execute {
            fetchDrawableInto(resources, imageLoader, view)
        }
    }

    private fun fetchDrawableInto(resources: ResourcesProvider, imageLoader: ImageLoader, view: ImageView) {
        val drawable = resources.logo()
        imageLoader.main().execute {
            applyDrawable(view, drawable)
        }
    }

    private fun applyDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /**
     * Each message is parsed as HTML and appended, so the <p> wrappers and the <a> from
     * buildPrivacyLink become paragraph breaks and URLSpans. API 24 and up use the overload with
     * legacy mode; older versions use the deprecated one-argument form.
     */
    private fun buildText(strings: Strings, res: ResourcesProvider): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        buildMessages(strings)
            .forEach { message ->
                spannable.append(
                    if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(message.toString(), Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(message.toString())
                    }
                )
            }
        // getSpans returns an array, so removing and adding spans inside the loop does not disturb
        // the iteration.
        spannable.getSpans(0, spannable.length, URLSpan::class.java)
            .forEach { span ->
                replaceUrlSpan(spannable, span, res)
            }

        return spannable
    }

    /**
     * Swaps a URLSpan for a PrivacySpan over the same start, end and flags, so a tap reports to
     * the listener instead of URLSpan opening the href.
     */
    private fun replaceUrlSpan(spannable: SpannableStringBuilder, span: URLSpan, resources: ResourcesProvider) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flag = spannable.getSpanFlags(span)

        spannable.removeSpan(span)
        spannable.setSpan(PrivacySpan(span.url, resources), start, end, flag)
    }

    /**
     * Strips <b> and </b> and applies the highlight color plus bold to the text that sat between
     * them. Example: "Hi <b>you</b>!" gives boldStart 3, and the </b> index 9 minus 3 gives 6, so
     * in the stripped "Hi you!" the span covers "you" at 3..6. With hasLink, __LINK__ (matched
     * ignoring case) is replaced by the privacy-policy label, and a ClickableLinkSpan covers the
     * first occurrence of that label in the final text.
     */
    private fun formatText(text: CharSequence, strings: Strings, res: ResourcesProvider, hasLink: Boolean = false): CharSequence {
        val boldStart = text.indexOf("<b>")
        // Shifted back by the length of the removed "<b>" tag
        val boldEnd = text.indexOf("</b>") - 3
        val macroReplaced = text.toString()
            .replace("<b>", "")
            .replace("</b>", "")
        val linkReplaced = if (hasLink) {
            macroReplaced.replace("__LINK__", strings.privacyPolicy().toString(), true)
        } else {
            macroReplaced
        }
        return SpannableString(linkReplaced).apply {
            setSpan(ForegroundColorSpan(res.branding().highlightColor()), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (hasLink) {
                val span = ClickableLinkSpan(
                    {
                        listener?.onPrivacyPolicy()
                    },
                    res.branding().linkColor()
                )
                val start = linkReplaced.indexOf(strings.privacyPolicy().toString())
                val end = linkReplaced.indexOf(strings.privacyPolicy().toString()) + strings.privacyPolicy().toString().length

                setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    inner class PrivacySpan(private val url: String, private val resources: ResourcesProvider) : ClickableSpan() {

        override fun onClick(view: View) {
            if (url == "@privacy_policy") {
                listener?.onPrivacyPolicy()
            }
        }

        /**
         * Sets only the color and does not call super, so the default ClickableSpan underline is
         * not applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.branding().linkColor()
        }
    }

    companion object {
        /**
         * Two HTML paragraphs: the privacy text with the anchor inserted, and the button text with
         * the accept label inserted, so the body names the same label the plain accept button
         * shows.
         */
        private fun buildMessages(strings: Strings): List<CharSequence> {
            val privacyLink = buildPrivacyLink(strings)
            val buttonLabel = strings.consentAcceptButton().toString()
            return listOf(
                "<p>${strings.consentPrivacyParagraph(privacyLink)}</p>",
                "<p>${strings.consentButtonParagraph(buttonLabel)}</p>"
            )
        }

        /**
         * The href value is the marker that PrivacySpan.onClick compares against, so the two must
         * match.
         */
        private fun buildPrivacyLink(strings: Strings): String =
            """<a href="@privacy_policy">${strings.privacyPolicy()}</a>"""
    }
}
