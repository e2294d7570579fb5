/*
 * Alert list entries, plain or pressable, with small function objects that either run a pressable
 * entry's action or draw a label as an entry's trailing content.
 */
package alerts

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** An entry of an alert's list: its text. */
open class AlertEntry(val text: String)

/** An entry that the rider can press: [action] runs. */
open class ClickableEntry(text: String, val action: () -> Unit) : AlertEntry(text)

/** A pressed entry's action ([kind] 0 runs the clickable entry's action). */
class EntryClickAction(private val kind: Int, private val entry: ClickableEntry) : () -> Unit {
    /**
     * The entry's action is a val, so every press runs the same function fixed when the entry was
     * built.
     */
    override fun invoke() = entry.action()
}

/** An entry's trailing content ([kind] 1): its label. */
class EntryContent(private val entry: AlertEntry, private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(label)
}

/** A remembered button action ([kind] 6) that runs [callback]. */
class ActionLambda(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
