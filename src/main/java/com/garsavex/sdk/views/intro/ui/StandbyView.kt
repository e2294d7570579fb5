/*
 * Standby screen with a title, description, action buttons, a list of progress items and a
 * sentence with one clickable link. bind stores strings, resources and ViewDependencies in
 * lateinit fields and wires the buttons. bindMessage then reads those fields, so it must come
 * after bind. FeatureFlags decide which progress labels and which link sentence appear, and a
 * StatusMessage list, when given, replaces the default labels.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.maxmotion.gourban.app.R
import com.garsavex.sdk.internal.ClickableLinkSpan
import com.garsavex.sdk.internal.FeatureFlags
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.StandbyBinding
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.StatusMessage
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.ViewInflater
import com.garsavex.sdk.internal.widgets.ProgressItem
import java.util.Locale
import m4.o0_2

class StandbyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = StandbyBinding.inflate(ViewInflater.inflater(this), this)
    lateinit var resourcesProvider: ResourcesProvider

    interface Listener {

        fun onSecondaryAction()
        fun onPrimaryAction()
        fun onLinkClicked()
    }

    lateinit var strings: Strings

    lateinit var viewDependencies: ViewDependencies

    var listener: Listener? = null

    fun bind(
        viewDependencies: ViewDependencies,
        strings: Strings,
        resourcesProvider: ResourcesProvider,
        locale: Locale,
        isInternetDisconnection: Boolean
    ) {
        this.viewDependencies = viewDependencies
        this.strings = strings
        this.resourcesProvider = resourcesProvider

        with(binding) {
            // The no-internet case changes only the title; the other texts are the same in both
            // cases.
            title.text = if (isInternetDisconnection) strings.noInternetTitle() else strings.standbyTitle()
            description.text = strings.standbyDescription()
            subtitle.text = strings.standbySubtitle()
            primaryAction.setup(resourcesProvider) {
                listener?.onPrimaryAction()
            }
            actionButton.setButtonText(strings.standbyButton(), locale)
            actionButton.setClickAction(true) {
                listener?.onSecondaryAction()
            }
        }
    }

    /**
     * If the flag hides the message, both messageText and description are hidden. If message is
     * null or empty, messageText keeps its previous visibility and text. The progress items and
     * the link sentence are rebuilt in every case, and the sentence goes into description even
     * when description was just hidden.
     */
    fun bindMessage(messages: List<StatusMessage>?, featureFlags: FeatureFlags, message: String?, dynamicRetry: Boolean) {
        with(binding) {
            if (featureFlags.hideStandbyMessage()) {
                messageText.visibility = View.GONE
                description.visibility = View.GONE
            } else if (!message.isNullOrEmpty()) {
                messageText.visibility = View.VISIBLE
                messageText.text = if (dynamicRetry) strings.dynamicRetryMessage(message) else strings.retryMessage(message)
            }
            bindProgressItems(featureFlags, messages)
            bindLinkMessage(featureFlags, dynamicRetry)
        }
    }

    /**
     * Resets only the secondary action button; texts and progress items stay as they were bound.
     */
    fun reset() {
        binding.actionButton.resetState()
    }

    /**
     * Picks a template that contains __LINK__: a custom link sentence only when the custom link
     * flag is on and dynamicRetry is off, otherwise the standard one. The marker is replaced by
     * the privacy-policy text, which becomes the clickable part. Example: "See __LINK__." has its
     * marker at 4 and yields "See " + policy text + ".", with a span from 4 to 4 plus the text
     * length.
     */
    private fun bindLinkMessage(featureFlags: FeatureFlags, dynamicRetry: Boolean) {
        val linkLabel = if (featureFlags.customLinkEnabled() && !dynamicRetry) {
            if (featureFlags.alternativeLinkEnabled()) {
                strings.standbyAlternativeLink("__LINK__")
            } else {
                strings.standbyFeatureLink("__LINK__")
            }
        } else {
            strings.standbyLink("__LINK__")
        }
        val placeHolderStart = linkLabel.indexOf("__LINK__")
        if (placeHolderStart == -1) {
            // error() throws IllegalStateException, so a template without the marker fails here
            // instead of producing a span in the wrong place.
            error("No link marker after substitution")
        }
        val url = strings.privacyPolicy()
        val message = SpannableStringBuilder(linkLabel.subSequence(0, placeHolderStart))
            .apply {
                val span = ClickableLinkSpan(
                    {
                        listener?.onLinkClicked()
                    },
                    resourcesProvider.branding().linkColor()
                )
                append(url)
                append(linkLabel.subSequence(placeHolderStart + "__LINK__".length, linkLabel.length))
                setSpan(span, placeHolderStart, placeHolderStart + url.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        o0_2.e(binding.description)
        binding.description.apply {
            text = message
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * A non-null messages list replaces the defaults even when it is empty, which leaves the
     * container with no items; the default labels are still built on every call.
     */
    private fun bindProgressItems(featureFlags: FeatureFlags, messages: List<StatusMessage>?) {
        val defaultLabels = buildProgressLabels(featureFlags)
        val items: List<CharSequence> = if (messages != null) {
            messages.map {
                it.text()
            }
        } else {
            defaultLabels
        }

        // Each ProgressItem is created while viewDependencies is pushed, and the pop in finally
        // keeps the stack balanced if construction throws. Every item is marked DONE.
        val item = items.map { label ->
            ViewDependencies.push(viewDependencies)
            try {
                ProgressItem(context).apply {
                    text = label
                    progress = ProgressItem.State.DONE
                }
            } finally {
                ViewDependencies.pop()
            }
        }
        // Old items are removed before the new ones are added, so repeated bindMessage calls do
        // not stack duplicates.
        val group: ViewGroup = findViewById<LinearLayout>(R.id.intro_message_container)
        group.removeAllViews()
        item.forEach {
            group.addView(it)
        }
    }

    /**
     * Returns two labels when the start option is configured. Otherwise it returns three, with the
     * third chosen from four variants by whether inline verification is disabled and whether the
     * alternative last step is on.
     */
    private fun buildProgressLabels(featureFlags: FeatureFlags): List<CharSequence> {
        val item: List<CharSequence>
        val configureStartOption = featureFlags.configureStartOption()

        item = if (configureStartOption) {
            mutableListOf(
                strings.configuredFirstStep(),
                strings.configuredSecondStep()
            )
        } else {
            mutableListOf(
                strings.firstStep(),
                strings.secondStep()
            ).apply {
                if (featureFlags.isInLineVerificationDisabled()) {
                    if (featureFlags.alternativeLastStep()) {
                        add(strings.lastStepAlternative())
                    } else {
                        add(strings.lastStep())
                    }
                } else {
                    if (featureFlags.alternativeLastStep()) {
                        add(strings.inlineLastStepAlternative())
                    } else {
                        add(strings.inlineLastStep())
                    }
                }
            }
        }
        return item
    }

    companion object
}
