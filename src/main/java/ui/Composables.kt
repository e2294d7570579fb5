/*
 * Draws simple lists and sheets as rows of text buttons. Every pick goes out through a callback
 * and no selection is kept here, so callers hold the state and pass it back. Close and confirm
 * labels come from translation keys.
 */
package ui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import localization.LocalizedStrings
import localization.Strings
import tormevan.rider.data.payment.CorporateAccountsResponse
import tormevan.rider.data.subscription.Subscription

/** Lists of the Compose version that the merged restart lambdas re-run. Written from those callers (unnamed.ComposableDispatch). */
object Composables {
    /** Each item as a button that calls [onSelect] with the item and whether it is to be selected (it is not yet among [selected]). */
    fun selectableList(items: List<*>, onSelect: Function2<Any?, Any?, Unit>, selected: List<*>, composer: Composer, changed: Int) {
        // The second argument is true when the item is not yet selected, so one tap selects and
        // the next deselects. With selected [a], tapping a gives (a, false) and tapping b gives
        // (b, true). Membership is tested with equals.
        items.forEach { item -> TextButton(onClick = { onSelect(item, item !in selected) }) { Text(item.toString()) } }
    }

    /** A sheet of items with a close button that calls [onClose]. */
    fun listSheet(strings: Strings, onClose: Function0<Unit>, items: List<*>, composer: Composer, changed: Int) {
        // Items are shown by toString, with no action per item.
        items.forEach { Text(it.toString()) }
        // The label is resolved through the strings' translator with the composer, whereas
        // optionPicker reads LocalizedStrings directly.
        TextButton(onClick = onClose) { Text(localization.Translations.text(strings.translator, "general.close", composer)) }
    }

    /** The rider's corporate accounts: each account's title, which calls [onSelect] with it, with a close and an action button. */
    fun corporateAccounts(strings: Strings, onClose: Function0<Unit>, response: CorporateAccountsResponse, onSelect: Function1<Any?, Unit>,
                          onAction: Function0<Unit>, composer: Composer, changed: Int) {
        // Each button passes its own account object to onSelect. An empty account list leaves only
        // the two fixed buttons.
        response.corporateAccounts.forEach { account -> TextButton(onClick = { onSelect(account) }) { Text(account.title) } }
        // Confirm calls onAction without an account, so the caller must keep whatever onSelect
        // reported.
        TextButton(onClick = onAction) { Text(localization.Translations.text(strings.translator, "general.confirm", composer)) }
        TextButton(onClick = onClose) { Text(localization.Translations.text(strings.translator, "general.close", composer)) }
    }

    /** A field of [label] and its chosen [value], which calls [onClick] when pressed. */
    fun selectionField(changed: Int, composer: Composer, label: String, value: String?, onClick: Function0<Unit>) {
        Text(label)
        // A null value shows as an empty label, and the field can still be pressed.
        TextButton(onClick = onClick) { Text(value.orEmpty()) }
    }

    /** A picker of [options] under [title]: each option calls [onSelect] with its index; a close button calls [onClose]. */
    fun optionPicker(onClose: Function0<Unit>, title: String, options: List<*>, onSelect: Function1<Any?, Unit>, selectedIndex: Int?, composer: Composer, changed: Int) {
        Text(title)
        options.forEachIndexed { index, option ->
            TextButton(onClick = { onSelect(index) }) { Text(if (index == selectedIndex) "[$option]" else option.toString()) }
        }
        TextButton(onClick = onClose) { Text(LocalizedStrings["general.close"]) }
    }

    /** The subscription's plans: each plan, which calls [onSelect] with it. */
    fun subscriptionOptions(scope: o0.C_2, strings: Strings, plans: List<*>, subscription: Subscription, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        // Each plan passes itself to onSelect and is shown by toString.
        plans.forEach { plan -> TextButton(onClick = { onSelect(plan) }) { Text(plan.toString()) } }
    }
}
