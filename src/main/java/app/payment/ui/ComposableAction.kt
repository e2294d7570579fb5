/*
 * Function object that re-runs one of two composables with the arguments it captured, so Compose
 * can restart that call later with identical inputs. Each constructor fixes kind and spreads its
 * arguments over the shared fields in its own order, and invoke casts them back in that same
 * order. Reordering a constructor's parameters without changing the matching branch makes the
 * casts fail at runtime.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.ActionRow
import app.ui.icons.ActionIcon
import app.ui.lists.SelectionList
import app.ui.selection.ListItemStyle
import app.ui.state.ActionState
import app.ui.style.ActionStyle
import kotlinx.coroutines.flow.Flow

/**
 * Restarts either the selection list (kind 0) or the action row (kind 1);
 * the untyped slots hold the arguments of whichever one was captured.
 */
class ComposableAction : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 0 for the selection-list form, 1 for the action-row form.
     */
    val kind: Int
    val primary: Any?
    val number: Int
    val secondary: Any?
    val onChange: (Any?) -> Unit
    val flag: Boolean
    val tertiary: Any?
    val items: Any?
    val handler: Any?
    val trailing: Any?
    val bits: Int

    /**
     * Action-row form: the integer value goes to number and the changed flags go to bits.
     */
    constructor(
        onClick: () -> Unit,
        value: Int,
        icon: ActionIcon,
        onChange: (Any?) -> Unit,
        flag: Boolean,
        onDismiss: () -> Unit,
        state: ActionState,
        onSelect: (Any?) -> Unit,
        style: ActionStyle,
        changed: Int
    ) {
        kind = 1
        primary = onClick
        number = value
        secondary = icon
        this.onChange = onChange
        this.flag = flag
        tertiary = onDismiss
        items = state
        handler = onSelect
        trailing = style
        bits = changed
    }

    /**
     * Selection-list form: the changed flags go to number and defaults to bits, the reverse of the
     * action-row slots.
     */
    constructor(
        title: String,
        flag: Boolean,
        onChange: (Any?) -> Unit,
        source: Flow<*>,
        selected: Set<*>,
        entries: List<*>,
        style: ListItemStyle,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) {
        kind = 0
        primary = title
        this.flag = flag
        this.onChange = onChange
        secondary = source
        tertiary = selected
        items = entries
        handler = style
        trailing = modifier
        number = changed
        bits = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Any kind but 0 takes the action-row branch. Each branch sets the lowest bit of its
        // stored changed flags before updateChangedFlags, and the selection list also receives
        // bits unchanged as its defaults mask.
        when (kind) {
            0 -> SelectionList(
                primary as String,
                flag,
                onChange,
                secondary as Flow<*>,
                tertiary as Set<*>,
                items as List<*>,
                handler as ListItemStyle,
                trailing as Modifier,
                composer,
                updateChangedFlags(number or 1),
                bits
            )
            else -> ActionRow(
                primary as () -> Unit,
                number,
                secondary as ActionIcon,
                onChange,
                flag,
                tertiary as () -> Unit,
                items as ActionState,
                handler as (Any?) -> Unit,
                trailing as ActionStyle,
                composer,
                updateChangedFlags(bits or 1)
            )
        }
    }
}
