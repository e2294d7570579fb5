/*
 * Runs the invite screen's share actions. Each share method suspends until the settings, strings
 * and signed-in user it needs are available. It then builds the share content and sends it to the
 * navigation host as a request to start an activity. E-mail and SMS go through ShareIntentFactory
 * and do nothing when the settings have no app link. The generic share sheet and the Facebook link
 * content use the user's own share link instead.
 */
package app.invite

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import analytics.Analytics
import app.billing.BillingRepository
import app.resources.PaymentRepository
import app.resources.Analytics2
import app.navigation2.NavigationHost
import app.navigation2.StartActivityDestination as StartActivity
import app.rental.IndexedFlow
import app.logging.DebugLogger
import app.support2.formatSafely
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.rider.data.user.User

class InviteViewModel(
    private val userRepository: PaymentRepository,
    private val analytics: Analytics,
    private val session: BillingRepository,
    private val settingsRepository: Analytics2,
    val eventBus: NavigationHost
) : ViewModel() {
    /**
     * This is the session's own flow, so it can hold null; the share methods wait until it is
     * non-null.
     */
    val user: StateFlow<User?> = session.user

    /**
     * Reports an "invite" outcome to OneSignal once for each view model instance.
     */
    init {
        OneSignal.sendOutcome("invite")
    }

    suspend fun shareByEmail() {
        val settings = settingsRepository.settings().filterNotNull().first()
        // nothing to share without an app link
        if (settings.appLink == null) {
            return
        }
        // Strings and the user are awaited only after the link check, so a missing link returns
        // without waiting on either.
        val strings = IndexedFlow(userRepository.observe(), 9).first()
        val user = session.user.filterNotNull().first()
        eventBus.send(StartActivity(ShareIntentFactory(strings, user, settings, 0)))
    }

    suspend fun loadShareLink(): ShareLinkContent {
        val builder = ShareLinkContent.Builder()
        // If the user lookup or URL parsing throws, the error is logged and recorded, and the
        // content is still built without a URL.
        try {
            val user = session.user.filterNotNull().first()
            builder.setContentUrl(Uri.parse(user.shareLink))
        } catch (e: Exception) {
            DebugLogger.logError()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val hashtagBuilder = ShareHashtag.Builder()
        val settings = settingsRepository.settings().filterNotNull().first()
        hashtagBuilder.setHashtag(settings.shareHashtag)
        builder.setShareHashtag(hashtagBuilder.build())
        return builder.build()
    }

    suspend fun shareOther() {
        val strings = IndexedFlow(userRepository.observe(), 10).first()
        val user = session.user.filterNotNull().first()
        val intent = Intent("android.intent.action.SEND")
        intent.setType("text/plain")
        val text = strings.getString("share.other.option")
        // A null share link becomes an empty string, so formatSafely always receives a non-null
        // argument.
        intent.putExtra("android.intent.extra.TEXT", formatSafely(text, user.promoCode, user.shareLink ?: ""))
        this.eventBus.send(StartActivity { intent })
    }

    suspend fun shareBySms() {
        val settings = settingsRepository.settings().filterNotNull().first()
        // nothing to share without an app link
        if (settings.appLink == null) {
            return
        }
        val strings = IndexedFlow(userRepository.observe(), 11).first()
        val user = session.user.filterNotNull().first()
        eventBus.send(StartActivity(ShareIntentFactory(strings, user, settings, 1)))
    }
}
