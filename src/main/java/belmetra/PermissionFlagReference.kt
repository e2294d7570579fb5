/*
 * A zero-argument action that launches a coroutine in the view model's scope to store the location
 * flag: kind 0 writes true and any other kind writes false. The call returns at once, so the write
 * finishes later and is cancelled if the view model is cleared.
 */
package belmetra

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PermissionFlagReference(
    private val kind: Int,
    private val receiver: BelmeTraViewModel
) : Function0<Unit> {

    override fun invoke() {
        if (this.kind == 0) {
            receiver.viewModelScope.launch { setLocationFlagTrueCoroutine(receiver) }
        } else {
            receiver.viewModelScope.launch { setLocationFlagFalseCoroutine(receiver) }
        }
        return Unit
    }
}
