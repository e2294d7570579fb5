package app.permission

import R6.W5_2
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

                // The flag write is launched through W5_2.i on the scope from E_2.Z1(receiver), so
                // invoke returns before it finishes.
                1 ->
                    W5_2.i(
                        E_2.Z1(receiver),
                        null,
                        0,
                        { receiver.setNeverAskAgain() },
                        3,
                    )

                else ->
                    W5_2.i(
                        E_2.Z1(receiver),
                        null,
                        0,
                        { receiver.resetNeverAskAgain() },
                        3,
                    )
            }
        }
    }
