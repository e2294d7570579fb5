/*
 * Wraps two composable bodies in one function object chosen by kind. Kind 0 reruns CountryList
 * with the captured list, callback and changed flags. Kind 1 draws one SelectableButton per item
 * and highlights the one whose index equals selectedIndex. The two-argument invoke unpacks a
 * Composer and an Int and forwards them.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.CountryList
import app.ride.endphoto.StepActionLambda
import app.widgets.SelectableButton
import kotlin.jvm.internal.Lambda

class ItemListLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val onItemSelected: Function1<Any?, Unit>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(items: List<*>, selectedIndex: Int, onItemSelected: Function1<Any?, Unit>) :
        this(1, items, selectedIndex, onItemSelected)

    // Here the int holds the changed flags used to restart the list.
    constructor(items: List<*>, onItemSelected: Function1<Any?, Unit>, changed: Int) :
        this(0, items, changed, onItemSelected)

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    @Composable
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The incoming changed argument is ignored here; the stored flags get their lowest
                // bit set and pass through updateChangedFlags.
                CountryList(items, onItemSelected, composer, updateChangedFlags(selectedIndex or 1))
            }
            else -> {
                // Only kind 1 can skip its body; kind 0 always calls CountryList.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Items must be Strings or the cast below throws. A selectedIndex of -1 or past
                // the end selects no button, while 1 with three items selects the second.
                items.forEachIndexed { index, item ->
                    val selected = selectedIndex == index
                    // Keyed on the callback and the index, so the click handler is rebuilt only
                    // when either of them changes.
                    val onClick = remember(onItemSelected, index) {
                        StepActionLambda(index, 5, onItemSelected)
                    }
                    SelectableButton(
                        text = item as String,
                        onClick = onClick,
                        selected = selected,
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                        composer = composer,
                        changed = 3072,
                        changed1 = 0,
                    )
                }
            }
        }
    }
}
