package unnamed

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import localization.Strings
import loyaltyinfo.LoyaltyInfo

/**
 * The loyalty panels of the Compose version that the merged restart lambdas re-run (compiled form:
 * composer and changed bits last). Written from those callers; they show their texts.
 */
object LoyaltyViews {
    /** The rider's loyalty level: its title, which calls [onClick] with it. */
    fun loyaltyInfo(strings: Strings, info: LoyaltyInfo, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        TextButton(onClick = { onClick(info) }) { Text(info.title) }
    }
}
