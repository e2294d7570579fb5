/*
 * Keeps a flag and a flow. When run with the flag set, it passes the flow and K0_2.Default to
 * I3_2.b; otherwise it does nothing.
 */
package payment.ui

import app.flow7.I3_2
import app.flow7.J0_2
import app.flow7.K0_2

class CollectFlowEffect(
    val collectOnStart: Boolean,
    val flow: J0_2,
) {
    suspend fun run() {
        if (collectOnStart) {
            I3_2.b(
                flow,
                K0_2.Default,
            )
        }
    }
}
