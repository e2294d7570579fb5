package app.permission

import kotlinx.coroutines.launch
import Yd.E_2

internal class LocationPermissionAction
    constructor(
        private val kind: Int,
        private val receiver: FlowCollectorAction,
    ) : Function0<Unit> {
        override fun invoke() {
            // kind selects the action: 0 is the negative button, 1 sets never-ask-again, anything
            // else resets it.
            when (kind) {
                0 ->
                    receiver.onNegativeButtonClick()

                // The flag write is launched on the scope from E_2.Z1(receiver), so
                // invoke returns before it finishes.
                1 ->
                    E_2.Z1(receiver).launch { receiver.setNeverAskAgain() }

                else ->
                    E_2.Z1(receiver).launch { receiver.resetNeverAskAgain() }
            }
        }
    }
