/*
 * Draws two loyalty panels as text buttons: the rider's current level, and a list of level names
 * with the selected one marked, followed by the active level's message.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import localization.Strings
import loyaltyinfo.LoyaltyInfo
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel

/**
 * The loyalty panels of the Compose version that the merged restart lambdas re-run (compiled form:
 * composer and changed bits last). Written from those callers; they show their texts.
 */
object LoyaltyViews {
    /** The rider's loyalty level: its title, which calls [onClick] with it. */
    fun loyaltyInfo(strings: Strings, info: LoyaltyInfo, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        // The whole info object, not only its title, is passed to onClick.
        TextButton(onClick = { onClick(info) }) { Text(info.title) }
    }

    /** The loyalty levels: each level's name, which calls [onSelect] with its index; the selected one and the rider's active level's message. */
    fun levels(strings: Strings, levels: List<*>, onSelect: Function1<Any?, Unit>, selectedIndex: Int?, active: ActiveLevel, composer: Composer, changed: Int) {
        // Entries that are not LoyaltyLevel show their toString, so a mixed list still draws.
        levels.forEachIndexed { index, level ->
            val name = (level as? LoyaltyLevel)?.title ?: level.toString()
            // onSelect gets the list position. With [Silver, Gold] and selectedIndex 1, the second
            // button reads "[Gold]".
            TextButton(onClick = { onSelect(index) }) { Text(if (index == selectedIndex) "[$name]" else name) }
        }
        // A null message draws no text.
        active.message?.let { Text(it) }
    }
}
