/*
 * Turns area-sheet and vehicle-row events into callbacks that call the caller's handler and then
 * hide the sheet or run a follow-up. Hiding is launched in the given scope through sheetState.c,
 * so it runs after the handler returns and does not block the click.
 */
package unnamed

import app.flow7.j2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The compiled-form lambdas of unnamed.SubscriptionsContentLambda that the first commit lacks, written from
// their caller: the area sheet's choice and hiding, and a station card's vehicle row click.

/** An area chosen in the sheet: handed to [onSelect], and the sheet hides. */
class SelectCallback(
    private val scope: CoroutineScope,
    private val onSelect: Function1<*, *>,
    private val sheetState: j2_2,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The item reaches onSelect before the hide is launched, so the handler sees the choice even
     * if hiding is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (onSelect as Function1<Any?, Any?>).invoke(item)
        scope.launch { sheetState.c() }
    }
}

/** The area sheet dismissed: it hides. */
class HideSheetCallback(
    @Suppress("unused") private val kind: Int,
    private val sheetState: j2_2,
    private val scope: CoroutineScope,
) : () -> Unit {
    /**
     * Dismissal launches the same hide as a choice, without calling any handler.
     */
    override fun invoke() {
        scope.launch { sheetState.c() }
    }
}

/** A vehicle row pressed: the vehicle goes to [onClick], then [after] runs. */
class ClickCallback(
    private val onClick: Function1<*, *>,
    private val vehicle: Any?,
    private val after: Function0<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as Function1<Any?, Any?>).invoke(vehicle)
        // after runs only once onClick returns; if onClick throws, after is skipped.
        after.invoke()
    }
}
