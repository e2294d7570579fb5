package ui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import localization.Strings

/** Lists of the Compose version that the merged restart lambdas re-run. Written from those callers (unnamed.ComposableDispatch). */
object Composables {
    /** Each item as a button that calls [onSelect] with the item and whether it is to be selected (it is not yet among [selected]). */
    fun selectableList(items: List<*>, onSelect: Function2<Any?, Any?, Unit>, selected: List<*>, composer: Composer, changed: Int) {
        items.forEach { item -> TextButton(onClick = { onSelect(item, item !in selected) }) { Text(item.toString()) } }
    }

    /** A sheet of items with a close button that calls [onClose]. */
    fun listSheet(strings: Strings, onClose: Function0<Unit>, items: List<*>, composer: Composer, changed: Int) {
        items.forEach { Text(it.toString()) }
        TextButton(onClick = onClose) { Text(localization.Translations.text(strings.translator, "general.close", composer)) }
    }
}
