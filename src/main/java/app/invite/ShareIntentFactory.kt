/*
 * Builds a SENDTO intent for e-mail or SMS once a Context is supplied. It fills the localized
 * message with the user's promo code and the settings' app link through formatSafely.
 */
package app.invite

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.support2.formatSafely
import app.settings.StringResources
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.User

class ShareIntentFactory(val strings: StringResources, val user: User, val settings: RiderSettings, val mode: Int) : Function1<Context, Intent> {
    // mode 0 builds an e-mail intent, any other mode an SMS intent
    override fun invoke(context: Context): Intent {
        if (this.mode == 0) {
            val intent = Intent("android.intent.action.SENDTO")
            intent.setData(Uri.parse("mailto:"))
            intent.putExtra("android.intent.extra.SUBJECT", this.strings.getString("share.email.subject"))
            val settings = this.settings
            intent.putExtra("android.intent.extra.TEXT", formatSafely(this.strings.getString("share.email.body"), this.user.promoCode, settings.appLink))
            // setFlags replaces any flags already on the intent instead of adding to them; the SMS
            // branch sets the same value.
            intent.setFlags(268435456)
            return intent
        }
        val intent2 = Intent("android.intent.action.SENDTO")
        intent2.setData(Uri.parse("smsto:"))
        val settings2 = this.settings
        // The SMS branch puts the message in the "sms_body" extra instead of EXTRA_TEXT and sets
        // no subject.
        intent2.putExtra("sms_body", formatSafely(this.strings.getString("share.sms"), this.user.promoCode, settings2.appLink))
        intent2.setFlags(268435456)
        return intent2
    }
}
