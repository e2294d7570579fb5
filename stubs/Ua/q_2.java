// Stand-in for a Stripe screen's view model (Ua.q_2): L is its state flow (an Ua.t_2).
package Ua;

import kotlinx.coroutines.flow.StateFlowKt;

public class q_2 extends androidx.lifecycle.ViewModel {
    public final app.flows.d1_2 L = new app.flows.d1_2(StateFlowKt.MutableStateFlow(new t_2(null)));
}
