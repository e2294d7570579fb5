/*
 * Gives MutableStateFlow<Boolean> an update(value) call that assigns the flow's value directly.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A busy flag's value set, in the form this package's compiled-form steps call it (DeferredTask: `busy.update(true)`). */
fun MutableStateFlow<Boolean>.update(value: Boolean) {
    // As with any StateFlow, setting an equal value emits nothing new to collectors.
    this.value = value
}
