/*
 * Carries out the contact-support screen's actions as extensions on ContactSupportFragment:
 * opening the support chat, dialing the support phone, writing to the support address and opening
 * the FAQ. The phone and mail actions read their contact from the open-app settings through
 * openApp, which refreshes them once when none are held. The FAQ instead waits for the
 * repository's settings. Every action except the chat runs in the view's lifecycle scope, so it is
 * dropped when the view is destroyed.
 */
package tormevan.app.features.contactsupport

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.config.MessagingConfiguration
import app.maxmotion.gourban.app.R
import app.support.ChatSupport
import crash.CrashReporter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import logging.Logger
import tormevan.app.data.app.RiderAppOpenApp
import zendesk.chat.ChatConfiguration

/*
 * The support rows' actions, done as the support screen's items do them (SupportScreenAction):
 * the phone and address are the support contacts of the open-app settings, the FAQ is the
 * settings' FAQ link, opened in the app's web view.
 */

/** The open-app settings, asked for again when none were read yet. */
private suspend fun ContactSupportFragment.openApp(): RiderAppOpenApp? {
    val observer = viewModel.appOpenObserver
    // Only one refresh is tried. If the state is still null afterwards, null is returned and
    // callers fall back to an empty string.
    if (observer.state.value == null) observer.refresh()
    return observer.state.value
}

/** Opens the support chat with the pre-chat form and the agent availability check turned off. */
internal fun ContactSupportFragment.openChat() {
    ChatSupport.isActive = false
    val configuration = ChatConfiguration.builder().withPreChatFormEnabled(false).withAgentAvailabilityEnabled(false).build()
    // The chat starts from the fragment's context, so the fragment must be attached;
    // requireContext throws IllegalStateException otherwise.
    requireContext().startActivity(ChatSupport.buildChatConfig().createIntent(requireContext(), arrayOf<MessagingConfiguration>(configuration)))
}

/** Dials the support phone; a failure is only logged and reported. */
internal fun ContactSupportFragment.callSupport() {
    viewLifecycleOwner.lifecycleScope.launch {
        // A missing settings object or phone becomes an empty string, so the URI is then just
        // "tel:".
        val number = openApp()?.supportPhone.orEmpty()
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("tel:$number")
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReporter.getInstance().recordException(e)
        }
    }
}

/** Writes to the support address, in Gmail when it is installed; no mail app is only reported. */
internal fun ContactSupportFragment.emailSupport() {
    viewLifecycleOwner.lifecycleScope.launch {
        val address = openApp()?.supportEmail.orEmpty()
        val context = requireContext()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        try {
            // getPackageInfo throws NameNotFoundException when Gmail is absent, which skips
            // setPackage. Only when the lookup succeeds is the intent tied to Gmail; otherwise it
            // stays open to any app that handles ACTION_SEND.
            context.packageManager.getPackageInfo("com.google.android.gm", 1)
            intent.setPackage("com.google.android.gm")
        } catch (e: PackageManager.NameNotFoundException) {
            // Gmail is not installed; let the system pick a mail app
        }
        try {
            // When no app takes the intent, ActivityNotFoundException is logged and reported
            // instead of crashing the screen.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error(e)
            CrashReporter.getInstance().recordException(e)
        }
    }
}

/** Opens the FAQ page of the settings in the app's web view. */
internal fun ContactSupportFragment.openFaq() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Suspends until the repository holds settings and takes that first value. A null faqLink
        // opens the web view with an empty link, and the title is the localized "faq" string.
        val settings = viewModel.repository.settingsFlow.filterNotNull().first()
        navigate(
            R.id.action_contactSupportFragment_to_webViewFragment,
            Bundle().apply {
                putString("link", settings.faqLink.orEmpty())
                putString("title", LocalizedStrings.get("faq"))
            },
        )
    }
}
