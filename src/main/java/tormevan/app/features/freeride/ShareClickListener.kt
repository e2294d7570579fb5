/*
 * Builds and starts one share intent per click for the free-rides screen's buttons; each listener
 * is fixed to one of the KEY_ constants and one FreeRideFragment. onClick reads the current user
 * from the fragment's view model, picks the intent by key and starts it from the activity. text
 * fills a localized template with the invite code and the link. A missing share target ends in a
 * localized alert instead of a crash.
 */
package tormevan.app.features.freeride

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import localization.LocalizedStrings

/** The ways the free-rides screen shares the rider's invite code. */
const val KEY_FACEBOOK = "facebook"
const val KEY_SMS = "sms"
const val KEY_EMAIL = "email"
const val KEY_OTHER_APPS = "other"

/**
 * A share button of the free-rides screen: hands the rider's invite code and share link to the app
 * that [key] names (Facebook, messages, e-mail) or to Android's share sheet, in the localized text
 * of that way. A device without such an app is told so.
 */
class ShareClickListener(private val key: String, private val fragment: FreeRideFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Without a current user the click does nothing: no intent is built and no alert is shown.
        val user = fragment.viewModel.currentUser ?: return
        val link = user.shareUrl.orEmpty()
        val intent = when (key) {
            // Facebook gets only the link, with no template text and no invite code; the other
            // ways put both into their localized text.
            KEY_FACEBOOK -> Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(FACEBOOK)
                .putExtra(Intent.EXTRA_TEXT, link)
            KEY_SMS -> Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra("sms_body", text("share.sms", user.referralCode, link))
            KEY_EMAIL -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, LocalizedStrings["share.email.subject"])
                .putExtra(Intent.EXTRA_TEXT, text("share.email.body", user.referralCode, link))
            else -> Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text("share.other.option", user.referralCode, link)),
                null
            )
        }
        try {
            fragment.requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The same alert is shown for every way when no app can take the intent.
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(LocalizedStrings["share.sms.error.title"])
                .setMessage(LocalizedStrings["share.sms.error.description"])
                .setPositiveButton(LocalizedStrings["alert.ok"], null)
                .show()
        }
    }

    /** The text of [key] with the invite code and the link in its places; a text without them as it is. */
    private fun text(key: String, code: String, link: String): String {
        val template = LocalizedStrings[key]
        // String.format fills the first %s with the code and the second with the link: "Use %s at
        // %s" with code "AB12" and link "x" gives "Use AB12 at x". Extra arguments are ignored, so
        // a template without placeholders comes back unchanged. A malformed or mismatched spec
        // throws, and runCatching then returns the raw template.
        return runCatching { String.format(template, code, link) }.getOrDefault(template)
    }

    companion object {
        private const val FACEBOOK = "com.facebook.katana"
    }
}
